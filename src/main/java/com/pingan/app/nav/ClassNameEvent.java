/*
 * Carries a class name string; GloryApplication posts it as a sticky event with MainActivity's
 * name.
 */
package com.pingan.app.nav;

public class ClassNameEvent {
    private String className;

    public ClassNameEvent(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
