/*
 * Recomputes the converter's result rows as the user edits the number field. beforeTextChanged
 * saves the text as it was before each edit. afterTextChanged then tidies the field: it turns
 * empty text into "0", drops the first character when the old text was exactly "0", and moves the
 * cursor to the end. If the tidied text parses as a double, it reads the spinner's current index
 * and, by tab, writes Calculator's strings into the first rows. Unit labels are never touched
 * here; the spinner's selection listener sets them.
 */
package com.cyvilia.unitconverter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

//In event the text change in the TextEdit
public class CustomTextWatcher implements TextWatcher{
	/**
	 * Tab number that chooses the switch case and is passed to Calculator; values outside 1 to 7
	 * only resize the rows.
	 */
	public int pos = 0;
	/**
	 * Pixel width set on all nine result rows after each edit that parses.
	 */
	public int width = 0;
	/**
	 * Spinner whose current index is read on every edit, so the rows follow the unit picked there
	 * without rebuilding this watcher.
	 */
	public Spinner spinner = null;
	public View rootView = null;
	/**
	 * Text as it was just before the latest edit, set by beforeTextChanged; it is null until the
	 * first edit.
	 */
	public String beforeChange = null;

	
	public CustomTextWatcher(int pos, int width, Spinner spinner, View rootView){
		this.pos = pos;
		this.width = width;
		this.spinner = spinner;
		this.rootView = rootView;
	}


	/**
	 * Other non-numeric text, such as a lone ".", leaves the rows as they are until it parses.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		
		EditText input = rootView.findViewById(R.id.input);
		// Clearing the field writes "0" back. For example, deleting the last digit of "7" leaves
		// "". setText("0") then re-runs this watcher: the nested pass updates the rows for 0 and
		// sets beforeChange to "". So the zero check below does nothing in the outer pass, which
		// then updates the rows a second time.
		if(input.getText().toString().length() == 0){
			input.setText("0");
		}
		
		if(beforeChange != null){
			// The 0 is stripped only when the field was exactly "0" and has since grown. For
			// example, typing 5 after "0" gives "05", which becomes "5", while typing "." gives
			// "0.", which the startsWith check keeps. Here equalsIgnoreCase acts like equals.
			if(beforeChange.equalsIgnoreCase("0") && input.length() > 1){
				if(!input.getText().toString().startsWith("0.")){
					String thisText = input.getText().toString();
					// substring(1) drops the first character whichever it is, so typing 5 before
					// the 0 turns "50" into "0". The nested pass from this setText sees
					// beforeChange as "05", so nothing is stripped a second time.
					input.setText(thisText.substring(1));
				}
			}
		}
		
		//Make sure that the cursor is set to the last position
		input.setSelection(input.length()); // set cursor to the last position
		// The cursor move above runs on every edit, so an edit in the middle of the number also
		// sends the cursor to the end. Text such as "-" fails this parse and returns before any
		// row changes.
		try{
			Double.parseDouble(input.getText().toString());
		}catch(NumberFormatException e){
			return;
		}

		// All nine rows are resized before the tab decides how many of them are filled.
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
		
		//Units
		TextView unit1 = rootView.findViewById(R.id.unit1);
		TextView unit2 = rootView.findViewById(R.id.unit2);
		TextView unit3 = rootView.findViewById(R.id.unit3);
		TextView unit4 = rootView.findViewById(R.id.unit4);
		TextView unit5 = rootView.findViewById(R.id.unit5);
		TextView unit6 = rootView.findViewById(R.id.unit6);
		TextView unit7 = rootView.findViewById(R.id.unit7);
		TextView unit8 = rootView.findViewById(R.id.unit8);
		TextView unit9 = rootView.findViewById(R.id.unit9);
		
		// Read fresh on each edit; with no selection this is AdapterView.INVALID_POSITION (-1),
		// and that value is passed to Calculator unchanged.
		int position = spinner.getSelectedItemPosition();
		switch(this.pos){
			// Tabs 1, 2 and 4 fill nine rows; only result text is written, and the unit labels
			// keep what the spinner listener set.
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

				// The array must hold at least nine entries, because indices 0 to 8 are read.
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
				break;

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
				break;

			// Tabs 3 and 6 fill eight rows; result9 keeps its previous text.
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

				String[] result_3 = new Calculator(pos, position, 8, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_3[0]);
				result2.setText(result_3[1]);
				result3.setText(result_3[2]);
				result4.setText(result_3[3]);
				result5.setText(result_3[4]);
				result6.setText(result_3[5]);
				result7.setText(result_3[6]);
				result8.setText(result_3[7]);
				break;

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
				break;

			// Tab 5 fills four rows, reading result_5[0] to [3].
			case(5):
				result1.setVisibility(1);
				result2.setVisibility(1);
				result3.setVisibility(1);
				result4.setVisibility(1);
				unit1.setVisibility(1);
				unit2.setVisibility(1);
				unit3.setVisibility(1);
				unit4.setVisibility(1);

				String[] result_5 = new Calculator(pos, position, 4, Double.parseDouble(input.getText().toString())).calculate();
				result1.setText(result_5[0]);
				result2.setText(result_5[1]);
				result3.setText(result_5[2]);
				result4.setText(result_5[3]);
				break;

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

				String[] result_6 = new Calculator(pos, position, 8, Double.parseDouble(input.getText().toString())).calculate();

				result1.setText(result_6[0]);
				result2.setText(result_6[1]);
	    		result3.setText(result_6[2]);
	    		result4.setText(result_6[3]);
	    		result5.setText(result_6[4]);
	    		result6.setText(result_6[5]);
	    		result7.setText(result_6[6]);
	    		result8.setText(result_6[7]);
				break;

			// Tab 7 fills six rows with a row count of 6.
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


				String[] result_7 = new Calculator(pos, position, 6, Double.parseDouble(input.getText().toString())).calculate();

				result1.setText(result_7[0]);
				result2.setText(result_7[1]);
	    		result3.setText(result_7[2]);
	    		result4.setText(result_7[3]);
	    		result5.setText(result_7[4]);
	    		result6.setText(result_7[5]);
				break;
		}
			
	    
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
		// Stores the old text for the zero check in afterTextChanged; the nested callbacks from
		// setText there also land here and replace it.
		this.beforeChange = s.toString();
		
	}

	/**
	 * Nothing runs during the change; all the work waits for afterTextChanged, once the edit has
	 * been applied.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
