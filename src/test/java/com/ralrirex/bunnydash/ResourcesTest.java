/*
 * Checks under Robolectric that the generated resource class matches the packaged resources, that
 * the package name, label, icon and two themes resolve as expected, and that the ad view
 * attributes parse from an attribute set. Every test reads through the one application context
 * field.
 */
package com.ralrirex.bunnydash;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// R.styleable is skipped because its fields hold attribute arrays and indexes rather than
		// resource ids.
		for (Class<?> type : R.class.getClasses())
			for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
				// Entry names may contain dots, which R field names turn into underscores, so
				// Theme.IAPTheme matches Theme_IAPTheme.
				assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
			}
	}

	@Test
	public void manifestValuesAndThemes() {
		assertEquals("com.ralrirex.bunnydash", context.getPackageName());
		assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
		assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
		assertEquals("Program", context.getString(R.string.app_name));
		assertEquals(1, context.getResources().getInteger(R.integer.google_play_services_version));
		// A theme passes only if windowBackground resolves within it or its parents, with
		// references followed because of the true argument.
		for (int theme : new int[] { R.style.UnityThemeSelector, R.style.Theme_IAPTheme })
			assertTrue(new ContextThemeWrapper(context, theme).getTheme()
					.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
	}

	@Test
	public void adsAttrsReadFromAttributeSet() {
		TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
		// adSizes was never added to the attribute set, so it must read as absent even though
		// AdsAttrs declares it.
		assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
	}
}
