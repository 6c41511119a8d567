/*
 * The constructor inflates the layout as the window's content, sizes the window to it, and walks
 * the whole view tree once to attach click listeners. Items must therefore already be in the
 * layout; views added later get no listener. show opens the menu below an anchor view.
 */
package com.lorsavan.tv.screenmirroring2.popup_menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * A drop-down menu drawn from a layout. Tapping any view of the layout that has an id closes the
 * menu and hands that id to the listener.
 */
public class PopupMenuMain extends PopupWindow {

    public interface PopupMenuCustomOnClickListener {
        void onClick(int viewId);
    }

    private final PopupMenuCustomOnClickListener listener;

    public PopupMenuMain(Context context, @LayoutRes int layoutRes, PopupMenuCustomOnClickListener listener) {
        super(context);
        this.listener = listener;
        // Inflated with no parent, so layout_ attributes on the layout's root are ignored and the
        // WRAP_CONTENT values below decide the size.
        View contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable, so a tap outside the menu or the back key closes it
        // without calling the listener.
        setFocusable(true);
        setOutsideTouchable(true);
        listenToItems(contentView);
    }

    private void listenToItems(View view) {
        // Every view with an id gets a listener, containers and the root included, and setting one
        // also makes the view clickable. A tap on a child with its own id is handled by the child,
        // so the enclosing view's id is not reported.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> {
                // The menu is already closed when the listener runs.
                dismiss();
                listener.onClick(v.getId());
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visits all descendants depth-first.
            for (int i = 0; i < group.getChildCount(); i++) {
                listenToItems(group.getChildAt(i));
            }
        }
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
