/*
 * A full-screen login activity that hosts fragments in its content frame. It starts with the
 * upgrade fragment when the "userUpgrade" extra is true, and with fast registration otherwise.
 * Fragments call back into it to push, replace or remove fragments, set the title bar, toggle a
 * loading overlay, or finish with an SSO key result. In the title bar, the left button acts as
 * back, the right text closes the activity, and the right button pushes SMS registration. onCreate
 * runs initViews before building the touch helper, because the helper needs contentFrame.
 */
package com.pingan.gamecenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pingan.gamecenter.helper.ActivityEventHelper;
import com.pingan.gamecenter.helper.TouchEventHelper;
import com.pingan.gamecenter.fragment.BaseLoginFragment;
import com.pingan.gamecenter.fragment.FastRegistrationFragment;
import com.pingan.gamecenter.fragment.SMSRegistrationFragment;
import com.pingan.gamecenter.fragment.UpgradeAccountFragment;
import com.pingan.gamecenter.view.LoginTitleView;
import com.pingan.jkframe.util.ViewUtil;

public class NativeLoginActivity extends FragmentActivity {
    private LoginTitleView titleView;
    private FrameLayout contentFrame;
    private RelativeLayout loadingLayout;
    private ImageView loadingAnim, loadingText;
    /**
     * Read in onBackPressed, so a back press also hides the overlay.
     */
    private volatile boolean loading;

    /**
     * Created in onCreate after initViews, and used on every ACTION_DOWN.
     */
    private TouchEventHelper touchHelper;

    private RelativeLayout createLoadingView(Context context) {
        // Inflated without a parent, so the caller supplies MATCH_PARENT_PARAMS when it adds the
        // view.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.loading_layout, null);
        loadingAnim = view.findViewById(R.id.loading_anim);
        loadingText = view.findViewById(R.id.loading_text);
        return view;
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        contentFrame = findViewById(R.id.content);

        titleView.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushFragment(new SMSRegistrationFragment());
            }
        });
        BaseLoginFragment fragment;
        if (isUserUpgrade()) {
            fragment = new UpgradeAccountFragment();
        } else {
            fragment = new FastRegistrationFragment();
        }
        // The first fragment is not put on the back stack, so pressing back from it finishes the
        // activity instead of leaving an empty frame.
        switchFragment(fragment, false);

        loadingLayout = createLoadingView(this);
        // The overlay is added to the window's content view after setContentView, so it draws
        // above the whole layout, title included.
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(loadingLayout, ViewUtil.MATCH_PARENT_PARAMS);
        loadingLayout.setVisibility(View.GONE);
    }

    private boolean isUserUpgrade() {
        // Defaults to false when the extra is absent.
        return getIntent().getBooleanExtra("userUpgrade", false);
    }

    public void pushFragment(BaseLoginFragment f) {
        switchFragment(f, true);
    }

    public void switchFragment(BaseLoginFragment f, boolean add2Stack) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment currently sits in R.id.content.
        transaction.replace(R.id.content, f);
        if (add2Stack) {
            // With a null name, one back press pops exactly this transaction and restores the
            // previous fragment.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void showTitleText(String title) {
        titleView.setTitleText(title);
    }

    public void setRightTextVisible(boolean visible) {
        titleView.setRightTextVisible(visible);
    }

    public void removeFragment(BaseLoginFragment f) {
        getSupportFragmentManager().beginTransaction().remove(f).commit();
        // The pop reverses the last stacked transaction, which brings back the fragment that was
        // shown before f.
        getSupportFragmentManager().popBackStack();
    }

    public void finishWithSsoKey(String ssoKey) {
        Intent i = new Intent();
        i.putExtra("ssoKey", ssoKey);
        // The caller gets RESULT_OK with the key under the "ssoKey" extra.
        setResult(RESULT_OK, i);
        finish();
    }

    public void setRightBtnVisible(boolean visible) {
        titleView.setRightBtnVisible(visible);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            ((AnimationDrawable) loadingAnim.getDrawable()).start();
            loadingLayout.setVisibility(View.VISIBLE);
            // The content frame's clickability is switched together with the overlay's visibility.
            contentFrame.setClickable(false);
        } else {
            ((AnimationDrawable) loadingAnim.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
            contentFrame.setClickable(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ActivityEventHelper.dispatchTouch(this, ev);
            // Only ACTION_DOWN updates the helper, once per gesture; the 50 is added to the touch y.
            touchHelper.updateTouchY((int) ev.getY() + 50);
        }
        // super is called for every event, so the fragments still receive all touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        ActivityEventHelper.hideSoftInput(this, getWindow().getDecorView().getWindowToken());
        super.onBackPressed();
        // super.onBackPressed has already popped a fragment or finished the activity, so the
        // overlay is hidden afterwards rather than left over the previous page.
        if (loading) {
            setLoading(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_native_login);
        initViews();

        touchHelper = new TouchEventHelper(contentFrame);
    }
}
