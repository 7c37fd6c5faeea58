/*
 * The login form NativeLoginActivity opens with when userUpgrade is false.
 */
package com.pingan.gamecenter.fragment;

public class FastRegistrationFragment extends BaseLoginFragment {
}
