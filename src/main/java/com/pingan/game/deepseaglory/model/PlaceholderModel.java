/*
 * An empty class that declares no fields or methods.
 */
package com.pingan.game.deepseaglory.model;

public class PlaceholderModel {
}
