package com.cyvilia.unitconverter;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app as a person uses it: MainActivity joins the listeners to its tabs, and StartApp.drive
 * picks a tab and a unit and types a value.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Activity activity;

	private String shown(int[] ids, int row){
		return ((TextView) activity.findViewById(ids[row])).getText().toString();
	}

	/**
	 * Asserts that the first values.length rows show these unit names and values, within 0.1 % as
	 * the app's factors are rounded, and that the other rows stay hidden.
	 */
	private void assertRows(String labels, double... values){
		String[] names = labels.split(", ");
		assertEquals(names.length, values.length);
		for(int i = 0; i < 9; i++){
			View result = activity.findViewById(StartApp.RESULTS[i]);
			assertEquals("row " + (i + 1), i < values.length ? View.VISIBLE : View.GONE, result.getVisibility());
			if(i < values.length){
				assertEquals(names[i], shown(StartApp.UNITS, i));
				double value = Double.parseDouble(shown(StartApp.RESULTS, i).replace(",", ""));
				assertEquals(names[i], values[i], value, Math.abs(values[i]) * 1e-3);
			}
		}
	}

	@Test
	public void startShowsSevenTabsAndSwitchesCategory() {
		activity = StartApp.drive(1, 0, "");
		ActionBar actionBar = activity.getActionBar();
		String[] titles = {"Length", "Area", "Weight", "Volume", "Temperature", "Time", "Data"};
		assertEquals(titles.length, actionBar.getTabCount());
		for(int i = 0; i < titles.length; i++){
			assertEquals(titles[i], actionBar.getTabAt(i).getText());
		}
		assertEquals("0", ((EditText) activity.findViewById(R.id.input)).getText().toString());
		assertRows("Millimeter, Centimeter, Meter, Kilometer, Inch, Foot, Yard, Mile, Nautical mile",
				0, 0, 0, 0, 0, 0, 0, 0, 0);

		actionBar.selectTab(actionBar.getTabAt(6));
		ShadowLooper.idleMainLooper();
		assertRows("Bit, Byte, Kilobyte, Megabyte, Gigabyte, Terabyte", 0, 0, 0, 0, 0, 0);
	}

	@Test
	public void convertsLength() {
		// 2 km; an inch is 25.4 mm, a mile 1,609.344 m and a nautical mile 1,852 m
		activity = StartApp.drive(1, 3, "2");
		assertRows("Millimeter, Centimeter, Meter, Kilometer, Inch, Foot, Yard, Mile, Nautical mile",
				2e6, 2e5, 2000, 2, 2e6 / 25.4, 2e6 / 304.8, 2e6 / 914.4, 2000 / 1609.344, 2000 / 1852.0);
	}

	@Test
	public void convertsArea() {
		// 3 ha; an acre is 4,840 square yards of 0.9144 m each way
		double m2 = 30000, acre = 4840 * 0.9144 * 0.9144;
		activity = StartApp.drive(2, 8, "3");
		assertRows("Square millimeter, Square centimeter, Square meter, Square kilometer, Square inch, "
				+ "Square foot, Square yard, Acre, Hectare", m2 * 1e6, m2 * 1e4, m2, m2 / 1e6,
				m2 / 0.0254 / 0.0254, m2 / 0.3048 / 0.3048, m2 / 0.9144 / 0.9144, m2 / acre, 3);
	}

	@Test
	public void convertsWeight() {
		// 2 lb of 453.59237 g; a long ton is 2,240 lb, a pound 16 oz or 7,000 grains
		activity = StartApp.drive(3, 4, "2");
		assertRows("Milligram, Gram, Kilogram, Ounce, Pound, Tonne, Long ton, Grain",
				907184.74, 907.18474, 0.90718474, 32, 2, 0.00090718474, 2 / 2240.0, 14000);

		activity = StartApp.drive(3, 3, "35840");
		assertEquals(1, Double.parseDouble(shown(StartApp.RESULTS, 6)), 1e-5);
	}

	@Test
	public void convertsVolume() {
		// 1.5 l; a US gallon is 231 cubic inches, an imperial gallon 4.54609 l
		double cm3 = 1500, inch3 = 2.54 * 2.54 * 2.54;
		activity = StartApp.drive(4, 1, "1.5");
		assertRows("Cubic centimeter, Liter, Milliliter, Cubic meter, Cubic inch, Cubic foot, Cubic yard, "
				+ "US gallon, Imperial gallon", cm3, 1.5, cm3, cm3 / 1e6, cm3 / inch3, cm3 / inch3 / 1728,
				cm3 / inch3 / 46656, cm3 / inch3 / 231, 1.5 / 4.54609);
	}

	@Test
	public void convertsTemperature() {
		activity = StartApp.drive(5, 1, "100");
		assertRows("Kelvin, Celsius, Fahrenheit, Rankine", 373.15, 100, 212, 671.67);
	}

	@Test
	public void convertsTime() {
		// 2 days; a year is 365 days and a month a twelfth of it
		activity = StartApp.drive(6, 4, "2");
		assertRows("Millisecond, Second, Minute, Hour, Day, Week, Month, Year",
				172800000, 172800, 2880, 48, 2, 2 / 7.0, 2 / (365 / 12.0), 2 / 365.0);
	}

	@Test
	public void convertsData() {
		activity = StartApp.drive(7, 3, "1");
		assertRows("Bit, Byte, Kilobyte, Megabyte, Gigabyte, Terabyte",
				8 * 1048576, 1048576, 1024, 1, 1 / 1024.0, 1 / 1048576.0);
	}

	@Test
	public void inputRules() {
		activity = StartApp.drive(1, 2, "7");
		EditText input = activity.findViewById(R.id.input);
		// The lone "0" left by clearing is dropped when 7 is typed after it
		assertEquals("7", input.getText().toString());
		assertEquals("700", shown(StartApp.RESULTS, 1));

		input.setText("");
		assertEquals("0", input.getText().toString());
		assertEquals("0", shown(StartApp.RESULTS, 1));

		input.append(".");
		input.append("5");
		assertEquals("0.5", input.getText().toString());
		assertEquals("50", shown(StartApp.RESULTS, 1));

		// The rows follow the spinner's unit: 0.5 km
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(3);
		ShadowLooper.idleMainLooper();
		assertEquals("50,000", shown(StartApp.RESULTS, 1));
		assertEquals("500", shown(StartApp.RESULTS, 2));

		// A lone "." waits for its digits, through a change of unit too: .5 m
		input.setText(".");
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(2);
		ShadowLooper.idleMainLooper();
		input.append("5");
		assertEquals("50", shown(StartApp.RESULTS, 1));
	}
}
