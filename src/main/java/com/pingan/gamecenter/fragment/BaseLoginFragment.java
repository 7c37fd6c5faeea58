package com.pingan.gamecenter.fragment;

import android.support.v4.app.Fragment;

/**
 * A login form shown by NativeLoginActivity; its sign-in service is not part of this code.
 */
public class BaseLoginFragment extends Fragment {
}
