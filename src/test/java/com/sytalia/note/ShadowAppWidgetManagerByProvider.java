/*
 * Forwards the provider-wide overload to the id-array one, with every widget id of that provider,
 * so the service's update reaches the views the widget test inspects.
 */
package com.sytalia.note;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Test-only host gap: Robolectric ignores updateAppWidget(ComponentName, RemoteViews), which updateService calls. */
@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerByProvider extends ShadowAppWidgetManager {
	@Implementation
	protected void updateAppWidget(ComponentName provider, RemoteViews views) {
		updateAppWidget(getAppWidgetIds(provider), views);
	}
}
