/*
 * The login form NativeLoginActivity opens with when userUpgrade is true.
 */
package com.pingan.gamecenter.fragment;

public class UpgradeAccountFragment extends BaseLoginFragment {
}
