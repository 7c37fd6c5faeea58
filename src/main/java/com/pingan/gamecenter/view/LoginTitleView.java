/*
 * Lays out the login title bar in code, adding four children in a fixed order so the tests reach
 * them by index: 0 back button, 1 title, 2 right text, 3 right button. The setters only attach
 * click listeners, set the title or show and hide the right-hand pair.
 */
package com.pingan.gamecenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.gamecenter.R;

/**
 * The login title bar: left button, title text, right text and right button, in that order.
 */
public class LoginTitleView extends LinearLayout {
    private final Button leftBtn, rightBtn;
    private final TextView titleText, rightText;

    public LoginTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftBtn = addChild(new Button(context), R.string.login_back, 0);
        // Weight 1 lets the title fill whatever width the three wrap-content children leave.
        titleText = addChild(new TextView(context), R.string.login_title, 1);
        rightText = addChild(new TextView(context), R.string.login_close, 0);
        rightBtn = addChild(new Button(context), R.string.login_sms, 0);
    }

    private <T extends TextView> T addChild(T child, int textId, float weight) {
        child.setText(textId);
        // A weighted child gets width 0 so its weight alone sizes it; weight 0 keeps its natural
        // width.
        addView(child, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return child;
    }

    public void setLeftBtnListener(OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setRightTextListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightBtnListener(OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setRightTextVisible(boolean visible) {
        // GONE, unlike INVISIBLE, frees the space for the title.
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightBtnVisible(boolean visible) {
        rightBtn.setVisibility(visible ? VISIBLE : GONE);
    }
}
