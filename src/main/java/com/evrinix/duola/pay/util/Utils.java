/*
 * Screen helpers that size a dialog window by orientation, plus a money formatter.
 */
package com.evrinix.duola.pay.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.WindowManager;

import java.text.DecimalFormat;

public class Utils {
    
    /**
     * 根据屏幕方向和左右边距设置窗口宽度
     * @param context
     * @param marginLeftRight 单侧边距
     */
    public static void setViewWidthByMargin(Activity context, int marginLeftRight){
    	
		WindowManager winManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = winManager.getDefaultDisplay();
		int viewWidth = 0;
		// In landscape the display height is the shorter side, so the window keeps the same width
		// as in portrait.
		if (isScreenOriatationPortrait(context)) {// 当前屏是竖屏
			// For example, a 1080-wide portrait screen with a margin of 40 gives 1080 - 80 = 1000.
			viewWidth = display.getWidth() - marginLeftRight * 2 ;
		} else {
			viewWidth = display.getHeight() - marginLeftRight * 2 ;
		} 
		WindowManager.LayoutParams layoutParams = 	context.getWindow().getAttributes();
		layoutParams.width = viewWidth;
    }
    
    
    
    /**
     *  判断当前屏幕是否为竖屏
     * @param context
     * @return true 竖屏 false 横屏
     */
	public static boolean isScreenOriatationPortrait(Context context) {
	    return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

    /**
     * 分转元
     * @param money 分
     * @return 元
     */
    public static String centsToYuan(String money){
        // The pattern "#0.00" always keeps two decimals and at least one integer digit, so "5"
        // cents becomes "0.05".
        DecimalFormat df = new DecimalFormat("#0.00");
        // Input that is not a number throws NumberFormatException, and null throws
        // NullPointerException. For example, "12345" becomes 123.45.
        double dimoney = Double.parseDouble(money);
        dimoney = dimoney/100;
        return df.format(dimoney);
    }

}
