/*
 * Drives NativeLoginActivity under Robolectric: which form it opens from the userUpgrade extra,
 * how the title bar's children switch forms, go back and close, the loading overlay and back
 * press, returning an SSO key as a result, and hiding the keyboard on an outside touch.
 */
package com.pingan.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pingan.gamecenter.fragment.FastRegistrationFragment;
import com.pingan.gamecenter.fragment.SMSRegistrationFragment;
import com.pingan.gamecenter.fragment.UpgradeAccountFragment;
import com.pingan.gamecenter.view.LoginTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeLoginActivityTest {

    private NativeLoginActivity open(boolean userUpgrade) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeLoginActivity.class)
                .putExtra("userUpgrade", userUpgrade);
        return Robolectric.buildActivity(NativeLoginActivity.class, intent).setup().get();
    }

    private Fragment shown(NativeLoginActivity activity) {
        // Idling runs pending fragment transactions, which commit asynchronously, so the lookup
        // sees the current form.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void opensFastRegistrationOrUpgradeAccount() {
        assertTrue(shown(open(false)) instanceof FastRegistrationFragment);
        assertTrue(shown(open(true)) instanceof UpgradeAccountFragment);
    }

    @Test
    public void titleBarPushesSmsRegistrationGoesBackAndCloses() {
        NativeLoginActivity activity = open(false);
        LoginTitleView title = activity.findViewById(R.id.title);
        // Child 3 is the right button; tapping it pushes the SMS form.
        title.getChildAt(3).performClick();
        assertTrue(shown(activity) instanceof SMSRegistrationFragment);
        // Child 0, the left button, pops back to the first form without finishing.
        title.getChildAt(0).performClick();
        assertTrue(shown(activity) instanceof FastRegistrationFragment);
        assertFalse(activity.isFinishing());
        // Child 2, the right text, closes the activity with RESULT_CANCELED.
        title.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void loadingOverlayAnimatesUntilBack() {
        NativeLoginActivity activity = open(false);
        // Turning loading on shows the overlay holding the animation and starts the frame
        // animation.
        activity.setLoading(true);
        ImageView anim = activity.findViewById(R.id.loading_anim);
        View overlay = (View) anim.getParent();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(((AnimationDrawable) anim.getDrawable()).isRunning());
        // Back while loading must hide the overlay and stop the animation.
        activity.onBackPressed();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(((AnimationDrawable) anim.getDrawable()).isRunning());
    }

    @Test
    public void finishWithSsoKeyReturnsTheKey() {
        NativeLoginActivity activity = open(false);
        // The key comes back as the ssoKey extra of a RESULT_OK intent.
        activity.finishWithSsoKey("k");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("k", shadowOf(activity).getResultIntent().getStringExtra("ssoKey"));
    }

    @Test
    public void touchOutsideTheFocusedFieldHidesTheKeyboard() {
        NativeLoginActivity activity = open(false);
        EditText field = new EditText(activity);
        ((FrameLayout) activity.findViewById(R.id.content)).addView(field, 200, 100);
        shadowOf(activity).setCurrentFocus(field);
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so the test can see it hidden.
        manager.showSoftInput(field, 0);
        Rect rect = new Rect();
        field.getGlobalVisibleRect(rect);
        // A touch at the field's centre lies inside its rect, so the keyboard stays.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        assertTrue(shadowOf(manager).isSoftInputVisible());
        // 20 px past the bottom-right corner lies outside the rect, so the keyboard must close.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.right + 20, rect.bottom + 20, 0));
        assertFalse(shadowOf(manager).isSoftInputVisible());
    }
}
