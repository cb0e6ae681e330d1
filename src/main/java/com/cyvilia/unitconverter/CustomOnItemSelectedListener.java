/*
 * Fills the converter's result rows when a unit is picked in a spinner. Each instance is bound to
 * one tab number, one row width and one root view. On a selection it first checks that the input
 * field parses as a number and gives all nine result rows the width. Then, by tab, it asks
 * Calculator for an array of result strings, passing the tab, the picked index, a row count and
 * the input value. It copies those strings into the first rows and copies the spinner's own items,
 * in order, into the matching unit labels. CustomTextWatcher in the same package repeats the
 * result update while typing but leaves the unit labels alone.
 */
package com.cyvilia.unitconverter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps only its constructor values, and every selection looks the views up again under rootView,
 * so the rows written are whatever that root holds at call time.
 */
public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener{
	/**
	 * Tab number that picks the switch case below and is passed to Calculator as its first
	 * argument; cases exist for 1 to 7, and any other value resizes the rows but writes no text.
	 */
	public int pos = 0;
	/**
	 * Width in pixels given to each of the nine result rows on every selection, including rows the
	 * current tab does not fill.
	 */
	public int width = 0;
	/**
	 * Root under which the input field and the result and unit rows are found by id; a view
	 * missing from it comes back null, and the first setWidth or setText on it throws.
	 */
	public View rootView = null;
	
	/**
	 * Only stores its arguments; nothing is looked up until the first selection.
	 */
	public CustomOnItemSelectedListener(View rootView, int pos, int width){
		this.pos = pos;
		this.width = width;
		this.rootView = rootView;
	}
	

	/**
	 * The input text must parse as a double. On empty or non-numeric text, such as a lone ".", the
	 * update stops before any row is written.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The value is read from the shared input field, since the spinner only supplies the index
		// of the picked unit.
		EditText input = rootView.findViewById(R.id.input);
		// This parse only gates the update; each case parses the same text again for Calculator,
		// and nothing in between edits the field, so both parses see one value.
		try{
			Double.parseDouble(input.getText().toString());
		}catch(NumberFormatException e){
			return;
		}
		
		// All nine rows get the width before the switch, so rows past a tab's count are resized
		// too but keep whatever text they had.
		TextView result1 = rootView.findViewById(R.id.result1);
		result1.setWidth(width);
		TextView result2 = rootView.findViewById(R.id.result2);
		result2.setWidth(width);
		TextView result3 = rootView.findViewById(R.id.result3);
		result3.setWidth(width);
		TextView result4 = rootView.findViewById(R.id.result4);
		result4.setWidth(width);
		TextView result5 = rootView.findViewById(R.id.result5);
		result5.setWidth(width);
		TextView result6 = rootView.findViewById(R.id.result6);
		result6.setWidth(width);
		TextView result7 = rootView.findViewById(R.id.result7);
		result7.setWidth(width);
		TextView result8 = rootView.findViewById(R.id.result8);
		result8.setWidth(width);
		TextView result9 = rootView.findViewById(R.id.result9);
		result9.setWidth(width);
		
		// Unit labels are fetched for all nine rows even when the tab fills fewer.
		TextView unit1 = rootView.findViewById(R.id.unit1);
		TextView unit2 = rootView.findViewById(R.id.unit2);
		TextView unit3 = rootView.findViewById(R.id.unit3);
		TextView unit4 = rootView.findViewById(R.id.unit4);
		TextView unit5 = rootView.findViewById(R.id.unit5);
		TextView unit6 = rootView.findViewById(R.id.unit6);
		TextView unit7 = rootView.findViewById(R.id.unit7);
		TextView unit8 = rootView.findViewById(R.id.unit8);
		TextView unit9 = rootView.findViewById(R.id.unit9);
		
		//Depending on which tab is selected
		switch(pos){
			// Tabs 1, 2 and 4 fill all nine rows; their cases differ only in the name of the array
			// holding the results.
			case(1):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				result5.setVisibility(1);
				result6.setVisibility(1);
				result7.setVisibility(1);
				result8.setVisibility(1);
				result9.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);
				unit5.setVisibility(1);
				unit6.setVisibility(1);
				unit7.setVisibility(1);
				unit8.setVisibility(1);
				unit9.setVisibility(1);
				
				// Calculator gets the tab, the picked index and the row count 9, and indices 0 to
				// 8 are read, so an array shorter than nine throws ArrayIndexOutOfBoundsException.
				String[] result = new Calculator(pos, position, 9, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result[0]);
				result2.setText(result[1]);
				result3.setText(result[2]);
				result4.setText(result[3]);
				result5.setText(result[4]);
				result6.setText(result[5]);
				result7.setText(result[6]);
				result8.setText(result[7]);
				result9.setText(result[8]);
				
				// Labels come from the adapter by fixed index, not by position, so the adapter
				// must hold at least nine items. For example, picking item 3 sends 3 to Calculator
				// but still labels the rows with items 0 to 8, and row 1 always shows item 0.
				unit1.setText(parent.getItemAtPosition(0).toString());
				unit2.setText(parent.getItemAtPosition(1).toString());
				unit3.setText(parent.getItemAtPosition(2).toString());
				unit4.setText(parent.getItemAtPosition(3).toString());
				unit5.setText(parent.getItemAtPosition(4).toString());
				unit6.setText(parent.getItemAtPosition(5).toString());
				unit7.setText(parent.getItemAtPosition(6).toString());
				unit8.setText(parent.getItemAtPosition(7).toString());
				unit9.setText(parent.getItemAtPosition(8).toString());
				break;
				
			// Same nine-row update as tab 1, with its own result array.
			case(2):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				result5.setVisibility(1);
				result6.setVisibility(1);
				result7.setVisibility(1);
				result8.setVisibility(1);
				result9.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);
				unit5.setVisibility(1);
				unit6.setVisibility(1);
				unit7.setVisibility(1);
				unit8.setVisibility(1);
				unit9.setVisibility(1);
				
				String[] result_2 = new Calculator(pos, position, 9, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_2[0]);
				result2.setText(result_2[1]);
				result3.setText(result_2[2]);
				result4.setText(result_2[3]);
				result5.setText(result_2[4]);
				result6.setText(result_2[5]);
				result7.setText(result_2[6]);
				result8.setText(result_2[7]);
				result9.setText(result_2[8]);
				
				
				unit1.setText(parent.getItemAtPosition(0).toString());
				unit2.setText(parent.getItemAtPosition(1).toString());
				unit3.setText(parent.getItemAtPosition(2).toString());
				unit4.setText(parent.getItemAtPosition(3).toString());
				unit5.setText(parent.getItemAtPosition(4).toString());
				unit6.setText(parent.getItemAtPosition(5).toString());
				unit7.setText(parent.getItemAtPosition(6).toString());
				unit8.setText(parent.getItemAtPosition(7).toString());
				unit9.setText(parent.getItemAtPosition(8).toString());
				
				break;
				
			// Tab 3 fills eight rows; result9 is resized and unit9 fetched, but neither is written
			// here.
			case(3):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				result5.setVisibility(1);
				result6.setVisibility(1);
				result7.setVisibility(1);
				result8.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);
				unit5.setVisibility(1);
				unit6.setVisibility(1);
				unit7.setVisibility(1);
				unit8.setVisibility(1);
				
				// With a count of 8, indices 0 to 7 are read, and the labels below need at least
				// eight adapter items.
				String[] result_3 = new Calculator(pos, position, 8, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_3[0]);
				result2.setText(result_3[1]);
				result3.setText(result_3[2]);
				result4.setText(result_3[3]);
				result5.setText(result_3[4]);
				result6.setText(result_3[5]);
				result7.setText(result_3[6]);
				result8.setText(result_3[7]);
				
				unit1.setText(parent.getItemAtPosition(0).toString());
				unit2.setText(parent.getItemAtPosition(1).toString());
				unit3.setText(parent.getItemAtPosition(2).toString());
				unit4.setText(parent.getItemAtPosition(3).toString());
				unit5.setText(parent.getItemAtPosition(4).toString());
				unit6.setText(parent.getItemAtPosition(5).toString());
				unit7.setText(parent.getItemAtPosition(6).toString());
				unit8.setText(parent.getItemAtPosition(7).toString());
				break;
				
			// Nine rows, as in tabs 1 and 2.
			case(4):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				result5.setVisibility(1);
				result6.setVisibility(1);
				result7.setVisibility(1);
				result8.setVisibility(1);
				result9.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);
				unit5.setVisibility(1);
				unit6.setVisibility(1);
				unit7.setVisibility(1);
				unit8.setVisibility(1);
				unit9.setVisibility(1);
				
				String[] result_4 = new Calculator(pos, position, 9, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_4[0]);
				result2.setText(result_4[1]);
				result3.setText(result_4[2]);
				result4.setText(result_4[3]);
				result5.setText(result_4[4]);
				result6.setText(result_4[5]);
				result7.setText(result_4[6]);
				result8.setText(result_4[7]);
				result9.setText(result_4[8]);
				
				unit1.setText(parent.getItemAtPosition(0).toString());
				unit2.setText(parent.getItemAtPosition(1).toString());
				unit3.setText(parent.getItemAtPosition(2).toString());
				unit4.setText(parent.getItemAtPosition(3).toString());
				unit5.setText(parent.getItemAtPosition(4).toString());
				unit6.setText(parent.getItemAtPosition(5).toString());
				unit7.setText(parent.getItemAtPosition(6).toString());
				unit8.setText(parent.getItemAtPosition(7).toString());
				unit9.setText(parent.getItemAtPosition(8).toString());
				break;
				
			// Tab 5 fills only rows 1 to 4 and leaves rows 5 to 9 untouched.
			case(5):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);
				
				// With a count of 4, result_5[0] to [3] are read and adapter items 0 to 3 label
				// them.
				String[] result_5 = new Calculator(pos, position, 4, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_5[0]);
				result2.setText(result_5[1]);
				result3.setText(result_5[2]);
				result4.setText(result_5[3]);
				
				
				unit1.setText(parent.getItemAtPosition(0).toString());
				unit2.setText(parent.getItemAtPosition(1).toString());
				unit3.setText(parent.getItemAtPosition(2).toString());
				unit4.setText(parent.getItemAtPosition(3).toString());
				break;

		
		// Tab 6 repeats the eight-row layout of tab 3.
		case(6):
			result1.setVisibility(1);
			result2.setVisibility(1);
			result3.setVisibility(1);
			result4.setVisibility(1);
			result5.setVisibility(1);
			result6.setVisibility(1);
			result7.setVisibility(1);
			result8.setVisibility(1);
			unit1.setVisibility(1);
			unit2.setVisibility(1);
			unit3.setVisibility(1);
			unit4.setVisibility(1);
			unit5.setVisibility(1);
			unit6.setVisibility(1);
			unit7.setVisibility(1);
			unit8.setVisibility(1);

			// Count 8 again, so the array is read at indices 0 to 7 and eight adapter items are
			// needed below.
			String[] result_6 = new Calculator(pos, position, 8, Double.parseDouble(input.getText().toString())).calculate();

			result1.setText(result_6[0]);
			result2.setText(result_6[1]);
			result3.setText(result_6[2]);
			result4.setText(result_6[3]);
			result5.setText(result_6[4]);
			result6.setText(result_6[5]);
			result7.setText(result_6[6]);
			result8.setText(result_6[7]);

			unit1.setText(parent.getItemAtPosition(0).toString());
			unit2.setText(parent.getItemAtPosition(1).toString());
			unit3.setText(parent.getItemAtPosition(2).toString());
			unit4.setText(parent.getItemAtPosition(3).toString());
			unit5.setText(parent.getItemAtPosition(4).toString());
			unit6.setText(parent.getItemAtPosition(5).toString());
			unit7.setText(parent.getItemAtPosition(6).toString());
			unit8.setText(parent.getItemAtPosition(7).toString());


			break;

		// Tab 7 fills six rows; rows 7 to 9 keep their earlier text.
		case(7):
			result1.setVisibility(1);
			result2.setVisibility(1);
			result3.setVisibility(1);
			result4.setVisibility(1);
			result5.setVisibility(1);
			result6.setVisibility(1);

			unit1.setVisibility(1);
			unit2.setVisibility(1);
			unit3.setVisibility(1);
			unit4.setVisibility(1);
			unit5.setVisibility(1);
			unit6.setVisibility(1);

			// With a count of 6, indices 0 to 5 are read, and the adapter needs at least six
			// items.
			String[] result_7 = new Calculator(pos, position, 6, Double.parseDouble(input.getText().toString())).calculate();

			result1.setText(result_7[0]);
			result2.setText(result_7[1]);
			result3.setText(result_7[2]);
			result4.setText(result_7[3]);
			result5.setText(result_7[4]);
			result6.setText(result_7[5]);


			unit1.setText(parent.getItemAtPosition(0).toString());
			unit2.setText(parent.getItemAtPosition(1).toString());
			unit3.setText(parent.getItemAtPosition(2).toString());
			unit4.setText(parent.getItemAtPosition(3).toString());
			unit5.setText(parent.getItemAtPosition(4).toString());
			unit6.setText(parent.getItemAtPosition(5).toString());



			break;
		}
		
	}

	/**
	 * When the spinner reports no selection, the rows stay as the last selection wrote them.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
