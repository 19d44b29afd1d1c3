/*
 * Shows a custom toast with an icon and a message in the center of the screen. The Toast and its
 * child views are inflated once, from the application context, and cached in static fields. Later
 * calls reuse them and only update the text, the sub-content visibility and the icon.
 */
package com.sdk.address.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

public class ToastUtil {

	/**
	 * Chooses which drawable applyIcon sets; a null value falls back to the INFO drawable.
	 */
	public enum IconType {
		/**
		 * 提示
		 */
		INFO,
		/**
		 * 正确
		 */
		COMPLETE,
		/**
		 * 错误
		 */
		ERROR
	}

	/**
	 * Cached across calls; initViews fills this field together with toastView, iconView,
	 * contentView and subContentView.
	 */
	private static Toast toast;
	private static View toastView;

	private static ImageView iconView;
	private static TextView contentView;
	private static TextView subContentView;

	private static Toast toastBackup;
	private static View toastViewBackup;
	private static ImageView iconViewBackup;
	private static TextView contentViewBackup;
	private static TextView subContentViewBackup;

	/**
	 * 创建 公共Toast 视图
	 */
	private static void initViews(Context context) {
		// The layout is inflated with a null parent, so no parent layout params are applied to its
		// root.
		toastView = LayoutInflater.from(context).inflate(
				R.layout.poi_one_addrss_report_common_toast, null);
		iconView = (ImageView) toastView.findViewById(R.id.imgViewIcon);
		contentView = (TextView) toastView.findViewById(R.id.txtViewContent);
		subContentView=(TextView) toastView.findViewById(R.id.subContent);
		toast = new Toast(context);
		toast.setView(toastView);
		// Gravity.CENTER already includes horizontal centering, and the x and y offsets of 0 leave
		// the toast exactly centered.
		toast
				.setGravity(Gravity.CENTER
						| Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private static void applyIcon(Context context, IconType iconType,
			ImageView imgViewIcon) {
		// Any IconType value is resolved by comparing its name string to a constant's name, which
		// matches the same value that == would.
		if (iconType == null) {
			imgViewIcon.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.poi_one_address_toast_icon_info));
		} else if (IconType.INFO.toString().equals(iconType.name())) {
			imgViewIcon.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.poi_one_address_toast_icon_info));
		} else if (IconType.COMPLETE.toString().equals(iconType.name())) {
			imgViewIcon.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.poi_one_address_toast_icon_complete));
		} else if (IconType.ERROR.toString().equals(iconType.name())) {
			imgViewIcon.setBackgroundDrawable(context
					.getResources().getDrawable(R.drawable.poi_one_address_toast_icon_error));
		}
	}

	/**
	 * 显示完成提示的Toast
	 */
	public static void show(Context context, String toastContent) {
		// The application context is used so the cached static views do not keep a reference to
		// the calling Activity.
		final Context appContext = context.getApplicationContext();
		// Only the toast reference is checked, since initViews assigns all cached views in the
		// same call.
		if (toast == null) {
			initViews(appContext);
		}
		contentView.setText(toastContent);
		// The sub-content line is hidden on every call because this method sets only the main
		// text.
		subContentView.setVisibility(View.GONE);
		// This method always shows the COMPLETE icon.
		applyIcon(appContext, IconType.COMPLETE, iconView);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

}
