package com.cyvilia.unitconverter;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * The app's start: one action bar tab per category, in Calculator's order, so tab i (1 to 7)
 * shows a UnitFragment built with pos i.
 */
public class MainActivity extends Activity implements ActionBar.TabListener{
	// Index pos - 1 gives the tab's title and its unit names
	static final int[] TITLES = {R.string.title_length, R.string.title_area, R.string.title_weight,
			R.string.title_volume, R.string.title_temperature, R.string.title_time, R.string.title_data};
	static final int[] UNITS = {R.array.length_units, R.array.area_units, R.array.weight_units,
			R.array.volume_units, R.array.temperature_units, R.array.time_units, R.array.data_units};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for(int i = 0; i < TITLES.length; i++){
			// Adding the first tab selects it, which shows its fragment
			actionBar.addTab(actionBar.newTab().setText(TITLES[i]).setTag(i + 1).setTabListener(this));
		}
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		ft.replace(android.R.id.content, UnitFragment.newInstance((Integer) tab.getTag()));
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	/**
	 * One category's screen: the spinner picks the source unit and the input holds the value. The
	 * spinner listener and the text watcher fill the rows.
	 */
	public static class UnitFragment extends Fragment{
		static UnitFragment newInstance(int pos){
			UnitFragment fragment = new UnitFragment();
			Bundle args = new Bundle();
			args.putInt("pos", pos);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_units, container, false);
			int pos = getArguments().getInt("pos");
			// The result column takes half the screen, the unit names the rest
			int width = getResources().getDisplayMetrics().widthPixels / 2;

			Spinner spinner = rootView.findViewById(R.id.spinner);
			ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
					UNITS[pos - 1], android.R.layout.simple_spinner_item);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(new CustomOnItemSelectedListener(rootView, pos, width));

			EditText input = rootView.findViewById(R.id.input);
			input.addTextChangedListener(new CustomTextWatcher(pos, width, spinner, rootView));
			return rootView;
		}
	}
}
