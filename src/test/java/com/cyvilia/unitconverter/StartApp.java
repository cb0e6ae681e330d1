package com.cyvilia.unitconverter;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, which stands in for the phone, and uses it as a person would:
 * mvn -B -q test -Dtest=StartApp -Dtab=1 -Dunit=3 -Dvalue=2.5
 * It prints the tab's shown rows and saves the window to target/screen.png. Its name keeps it out
 * of the normal test run; the tests drive the app through drive() too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	static final int[] RESULTS = {R.id.result1, R.id.result2, R.id.result3, R.id.result4,
			R.id.result5, R.id.result6, R.id.result7, R.id.result8, R.id.result9};
	static final int[] UNITS = {R.id.unit1, R.id.unit2, R.id.unit3, R.id.unit4, R.id.unit5,
			R.id.unit6, R.id.unit7, R.id.unit8, R.id.unit9};

	@Test
	public void start() throws Exception {
		Activity activity = drive(Integer.getInteger("tab", 1), Integer.getInteger("unit", 0),
				System.getProperty("value", "1"));
		System.out.println(activity.getActionBar().getSelectedTab().getText());
		for(int i = 0; i < RESULTS.length; i++){
			TextView result = activity.findViewById(RESULTS[i]);
			if(result.getVisibility() == View.VISIBLE){
				System.out.println(((TextView) activity.findViewById(UNITS[i])).getText() + ": " + result.getText());
			}
		}

		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try(FileOutputStream out = new FileOutputStream("target/screen.png")){
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png");
	}

	/**
	 * Starts MainActivity, selects tab (1 to 7) and the unit at that spinner position, then clears
	 * the input and types value one character at a time at its end.
	 */
	static Activity drive(int tab, int unit, String value){
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActionBar actionBar = activity.getActionBar();
		actionBar.selectTab(actionBar.getTabAt(tab - 1));
		ShadowLooper.idleMainLooper();
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(unit);
		ShadowLooper.idleMainLooper();
		EditText input = activity.findViewById(R.id.input);
		input.setText("");
		for(char c : value.toCharArray()){
			input.append(String.valueOf(c));
		}
		ShadowLooper.idleMainLooper();
		return activity;
	}
}
