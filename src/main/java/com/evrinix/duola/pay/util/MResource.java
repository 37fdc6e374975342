/*
 * Finds resource ids by name at run time, so a misspelled name or wrong type gives 0 rather than a
 * build error.
 */
package com.evrinix.duola.pay.util;

import android.content.Context;

public class MResource {

	/**
	 * The id of resource name of type (layout, id, ...) in the app's own package; 0 when there is none.
	 */
	public static int getIdentifier(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
