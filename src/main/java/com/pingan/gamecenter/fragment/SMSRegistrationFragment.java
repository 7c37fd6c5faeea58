/*
 * The form pushed by tapping the login title's right button.
 */
package com.pingan.gamecenter.fragment;

public class SMSRegistrationFragment extends BaseLoginFragment {
}
