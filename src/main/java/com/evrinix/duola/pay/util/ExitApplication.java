/*
 * Shares one static list across the whole process; add and remove change it in place with no
 * locking.
 */
package com.evrinix.duola.pay.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The activities of the module that are open now; BaseActivity adds and removes them.
 */
public class ExitApplication {
	/**
	 * A list, not a set: adding the same activity twice keeps two entries, and remove drops only
	 * one of them.
	 */
	private static final List<Activity> activities = new LinkedList<Activity>();

	public static void add(Activity activity) {
		activities.add(activity);
	}

	public static void remove(Activity activity) {
		activities.remove(activity);
	}
}
