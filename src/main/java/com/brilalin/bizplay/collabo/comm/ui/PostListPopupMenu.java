/*
 * Shows a list dialog of post-list actions and reports the picked action to a listener as a
 * MenuKind. Visibility flags, taken from their defaults or from setVisibleOptionMenu, decide which
 * labels show() puts in the list. The click handler maps the chosen label back to a MenuKind by
 * comparing it with string resources, and for the hide and open actions it also shows a toast.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PostListPopupMenu {
	public enum MenuKind{
		MENU_EXIT,
		MENU_HIDE,
		MENU_OPEN,
		MENU_CATEGORY,
		MENU_ALAM_LIST,
		MENU_PUSH_ALAM
	}

	public interface onPopupListMenuListener{
		void onPopupListMenuClick(MenuKind enum_kind);
	}

	public Activity activity = null;
	public onPopupListMenuListener listener = null;
	public SpannableStringBuilder styledTitle = null;

	/**
	 * With these defaults the menu shows four labels: HOME_A_026, HOME_A_027, HOME_A_028 and
	 * HOME_A_030.
	 */
	public boolean exit_visible = false;
	public boolean hide_visible = false;
	public boolean category_visible = true;
	public boolean alamlist_visible = true;
	public boolean pushalam_visible = true;
	public PostListPopupMenu(Activity atvt , onPopupListMenuListener li  ){
		activity = atvt;
		listener = li;
	}

	public void setOnPopuMenuListener(onPopupListMenuListener li  ){
		listener = li;
	}
	
	/**
	 * Only stores the flags; they take effect on the next show() call.
	 */
	public void setVisibleOptionMenu(boolean in_exit_visible
			,boolean in_hide_visible
			,boolean in_category_visible
			,boolean in_alamlist_visible
			,boolean in_pushalam_visible
	){
		exit_visible = in_exit_visible;
		hide_visible = in_hide_visible;
		category_visible = in_category_visible;
		alamlist_visible = in_alamlist_visible;
		pushalam_visible = in_pushalam_visible;
	}
	public void show(){

		List<CharSequence> quickmenu_list = new ArrayList<CharSequence>();

		if(category_visible){
			quickmenu_list.add( activity.getString(R.string.HOME_A_026) );
		}
		if(alamlist_visible){
			quickmenu_list.add( activity.getString(R.string.HOME_A_027) );
		}
		if(pushalam_visible){
			quickmenu_list.add( activity.getString(R.string.HOME_A_028) );
		}
		// Exactly one of the MENU_HIDE label (HOME_A_029) or the MENU_OPEN label (HOME_A_030) is
		// always added, so the list is never empty.
		if(hide_visible){
			quickmenu_list.add( activity.getString(R.string.HOME_A_029) );
		}else{
			quickmenu_list.add( activity.getString(R.string.HOME_A_030) );
		}
		if(exit_visible){
			quickmenu_list.add( activity.getString(R.string.HOME_A_031) );
		}

		final CharSequence[] items = quickmenu_list.toArray(new CharSequence[quickmenu_list.size()]);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity );

		builder.setTitle("");

		builder.setItems(items, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int index) {
				// Evaluates to index itself, e.g. 2 + 3 - 3 = 2.
				int item_index = (index+items.length) - items.length;
				// Labels are matched by text rather than by position because positions shift with
				// the flags: with only the category flag off, items are HOME_A_027, HOME_A_028,
				// HOME_A_030, and index 0 maps to MENU_ALAM_LIST.
				if(activity.getString(R.string.HOME_A_031).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_EXIT );
				}
				else if(activity.getString(R.string.HOME_A_029).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_HIDE );
					UIUtils.CollaboToast.makeText(activity, R.string.HOME_A_095, Toast.LENGTH_SHORT).show();
				}
				else if(activity.getString(R.string.HOME_A_030).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_OPEN );
					UIUtils.CollaboToast.makeText(activity, R.string.HOME_A_096, Toast.LENGTH_SHORT).show();
				}
				else if(activity.getString(R.string.HOME_A_026).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_CATEGORY );
				}
				else if(activity.getString(R.string.HOME_A_027).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_ALAM_LIST );
				}
				else if(activity.getString(R.string.HOME_A_028).equals(items[item_index])){
					listener.onPopupListMenuClick( MenuKind.MENU_PUSH_ALAM );
				}
			}

		});

		AlertDialog choose_input = builder.show();
		// A tap outside the dialog dismisses it without calling the listener.
		choose_input.setCanceledOnTouchOutside(true);
	}
}
