/*
 * Converts one numeric input from a source unit into every unit of a chosen category and returns
 * the results as formatted strings. The constructor fixes the category code, the source unit
 * index, the output array length and the value. calculate then routes on the category code to one
 * of seven public methods. Each method switches on the source index and fills one array slot per
 * target unit through the shared formatter. Nothing changes after construction, so calls can come
 * in any order and be repeated.
 */
package com.cyvilia.unitconverter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * The category methods ignore unitType and read only fromUnit, input and resultTotal, so calling
 * one directly skips the dispatch in calculate. Every call allocates a new array, so callers may
 * modify what they get back.
 */
public class Calculator {
	/**
	 * Read only by calculate and stored without any check.
	 */
	private int unitType;
	/**
	 * Index of the source unit, which is also the index of its own output slot. In every category
	 * method, case k writes input unchanged (or times 1) into slot k. An index with no matching
	 * case leaves the whole array null.
	 */
	private int fromUnit;
	/**
	 * Length of every returned array. It must be at least the highest slot the category writes
	 * plus one: 9 for length, area and volume, 8 for weight and time, 4 for temperature and 6 for
	 * data. Otherwise the first write past the end throws ArrayIndexOutOfBoundsException. Larger
	 * values leave trailing null slots.
	 */
	private int resultTotal;
	/**
	 * No range check is made, so negative values, NaN and infinities go straight into every
	 * formula and are formatted as they come out.
	 */
	private double input;
	
	/**
	 * The pattern groups the integer part in threes, always shows at least one integer digit and
	 * keeps up to 15 fraction digits without trailing zeros. With default locale symbols,
	 * 1234567.5 becomes "1,234,567.5" and 2.0 becomes "2". Anything below half of 1e-15 in size
	 * rounds to "0". Separators follow the default locale because no symbols are passed.
	 */
	private final NumberFormat formatter = new DecimalFormat("#,###,###,###,##0.###############");


	/**
	 * Copies the arguments as given. A negative resTotal fails only later, when an array is
	 * allocated, with NegativeArraySizeException.
	 */
	public Calculator(int utype, int fUnit, int resTotal, double inp){
		unitType = utype;
		fromUnit = fUnit;
		resultTotal = resTotal;
		input = inp;
	}

	// Converts the input into every unit of the selected category; unknown categories give an array of nulls
	public String[] calculate(){
		String[] result = null;

		// Only the values 1 to 7 select a category.
		switch (unitType){
		case 1:
			result = calculateLength();
			break;
		case 2: 
			result = calculateArea();
			break;
		case 3:
			result = calculateWeight();
			break;
		case 4:
			result = calculateVolume();
			break;
		case 5:
			result = calculateTemperature();
			break;
		case 6:
			result = calculateTime();			
			break;
		case 7:
			result = calculateData();			
			break;
		default:
			break;
		}
		
		// Each category method always returns a freshly allocated array, so a null here can only
		// come from the default branch.
		if (result == null){
			result = new String[resultTotal];
		}

		return result;
	}

	/**
	 * Slot order is shared by every case: 0 millimetre, 1 centimetre, 2 metre, 3 kilometre, 4
	 * inch, 5 foot, 6 yard, 7 mile, 8 nautical mile. The first four are powers of ten apart. The
	 * factors 25.4, 304.8 and 914.4 are millimetres per inch, foot and yard.
	 */
	public String[] calculateLength(){
		String[] result = new String[resultTotal];

		switch (fromUnit){
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input/10);
			result[2] = formatter.format(input/1000);
			result[3] = formatter.format(input/1000000);
			result[4] = formatter.format(input/25.4);
			result[5] = formatter.format(input/304.8);
			result[6] = formatter.format(input/914.4);
			// Divides by kilometres per mile and then by millimetres per kilometre. For example,
			// 1609000 gives 1609000 / 1.609 = 1000000, then / 1000000 = 1.
			result[7] = formatter.format(input/1.609/1000000);
			result[8] = formatter.format(input/1.852/1000000);
			break;
		case 1:
			result[0] = formatter.format(input*10);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input/100);
			result[3] = formatter.format(input/100000);
			result[4] = formatter.format(input/2.54);
			result[5] = formatter.format(input/30.48);
			result[6] = formatter.format(input/91.44);
			// 160934 and 185200 are centimetres per mile and per nautical mile, so an input of
			// 185200 gives exactly 1 in slot 8.
			result[7] = formatter.format(input/160934);
			result[8] = formatter.format(input/185200);
			break;
		case 2:
			result[0] = formatter.format(input*1000);
			result[1] = formatter.format(input*100);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input/1000);
			result[4] = formatter.format(input/0.0254);
			result[5] = formatter.format(input/0.3048);
			result[6] = formatter.format(input/0.9144);
			result[7] = formatter.format(input/1609.34);
			result[8] = formatter.format(input/1852);
			break;
		case 3:
			result[0] = formatter.format(input*1000000);
			result[1] = formatter.format(input*100000);
			result[2] = formatter.format(input*1000);
			result[3] = formatter.format(input);
			// From slot 3 the row multiplies by units per kilometre, for example 39370.08 inches
			// and 0.621371 miles. An input of 2 therefore gives 78740.16 in slot 4.
			result[4] = formatter.format(input*39370.08);
			result[5]= formatter.format(input*3280.84);
			result[6] = formatter.format(input*1093.61);
			result[7] = formatter.format(input*0.621371);
			result[8] = formatter.format(input*0.539957);
			break;
		case 4:
			result[0] = formatter.format(input*25.4);
			result[1] = formatter.format(input*2.54);
			result[2] = formatter.format(input*0.0254);
			result[3] = formatter.format(input*0.0000254);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input/12);
			// Some imperial rows use rounded reciprocals instead of exact ratios, so results are
			// approximate. For example, 36 × 0.02778 gives 1.00008 yards rather than 1.
			result[6] = formatter.format(input*0.02778);
			result[7] = formatter.format(input*0.000016);
			result[8] = formatter.format(input*0.000014);
			break;
		case 5:
			result[0] = formatter.format(input*304.8);
			result[1] = formatter.format(input*30.48);
			result[2] = formatter.format(input*0.3048);
			result[3] = formatter.format(input*0.0003048);
			result[4] = formatter.format(input*12);
			result[5] = formatter.format(input);
			result[6] = formatter.format(input*0.333333);
			result[7] = formatter.format(input*0.000189);
			result[8] = formatter.format(input*0.000165);
			break;
		case 6:
			result[0] = formatter.format(input*914.4);
			result[1] = formatter.format(input*91.44);
			result[2] = formatter.format(input*0.9144);
			result[3] = formatter.format(input*0.0009144);
			result[4] = formatter.format(input*36);
			result[5] = formatter.format(input*3);
			result[6] = formatter.format(input);
			result[7] = formatter.format(input*0.000568);
			result[8] = formatter.format(input*0.000495);
			break;
		case 7:
			result[0] = formatter.format(input*1609344);
			result[1] = formatter.format(input*160934.4);
			result[2] = formatter.format(input*1609.344);
			result[3] = formatter.format(input*1.609344);
			result[4] = formatter.format(input*63360);
			result[5] = formatter.format(input*5280);
			result[6] = formatter.format(input*1760);
			result[7] = formatter.format(input);
			result[8] = formatter.format(input*0.868976);
			break;
		case 8:
			result[0] = formatter.format(input*1852000);
			result[1] = formatter.format(input*185200);
			result[2] = formatter.format(input*1852);
			result[3] = formatter.format(input*1.852);
			result[4] = formatter.format(input*72913.3858);
			result[5] = formatter.format(input*6076.11549);
			result[6] = formatter.format(input*2025.37183);
			result[7] = formatter.format(input*1.150779);
			result[8] = formatter.format(input);
			break;
		default:
			break;
		}

		return result;
	}
	
	/**
	 * Uses the same slot order as length but squared, with acre in slot 7 and hectare in slot 8.
	 * Factors square the length ratios: 645.16 is 25.4², so an input of 1 in case 4 gives 645.16
	 * in slot 0.
	 */
	public String[] calculateArea() {
		String[] result = new String[resultTotal];

		switch (fromUnit) {
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.01);
			result[2] = formatter.format(input*0.000001);
			result[3] = formatter.format(input*0.000000000001);
			result[4] = formatter.format(input*0.00155);
			result[5] = formatter.format(input*0.000011);
			result[6] = formatter.format(input*0.000001);
			result[7] = formatter.format(input*0.00000000024711);
			result[8] = formatter.format(input*0.0000000001);
			break;
		case 1:
			result[0] = formatter.format(input*100);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*0.0001);
			result[3] = formatter.format(input*0.0000000001);
			result[4] = formatter.format(input*0.155);
			result[5] = formatter.format(input*0.001076);
			result[6] = formatter.format(input*0.00012);
			result[7] = formatter.format(input*0.000000024711);
			result[8] = formatter.format(input*0.00000001);
			break;
		case 2:
			result[0] = formatter.format(input*1000000);
			result[1] = formatter.format(input*10000);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input*0.000001);
			result[4] = formatter.format(input*1550.0031);
			result[5]= formatter.format(input*10.76391);
			result[6] = formatter.format(input*1.19599);
			result[7] = formatter.format(input*0.00024711);
			result[8] = formatter.format(input*0.0001);
			break;
		case 3:
			// Math.pow supplies the large powers of ten. An input of 1 here gives 1e12 in slot 0,
			// which the formatter prints with grouping as 1,000,000,000,000.
			result[0] = formatter.format(input*Math.pow(10, 12));
			result[1] = formatter.format(input*Math.pow(10, 10));
			result[2] = formatter.format(input*1000000);
			result[3] = formatter.format(input);
			result[4] = formatter.format(input*1550003100.0);
			result[5] = formatter.format(input*10763910.4);
			result[6] = formatter.format(input*1195990.05);
			result[7] = formatter.format(input*247.105381);
			result[8] = formatter.format(input*100);
			break;
		case 4:
			result[0] = formatter.format(input*645.16);
			result[1] = formatter.format(input*6.4516);
			result[2] = formatter.format(input*0.00064516);
			result[3] = formatter.format(input*0.00000000064516);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input*0.006944);
			result[6] = formatter.format(input*0.000772);
			result[7] = formatter.format(input*0.00000015942);
			result[8] = formatter.format(input*0.000000064516);
			break;
		case 5:
			result[0] = formatter.format(input*92903.04);
			result[1] = formatter.format(input*929.0304);
			result[2] = formatter.format(input*0.092903);
			result[3] = formatter.format(input*0.000000092903);
			result[4] = formatter.format(input*144);
			result[5] = formatter.format(input);
			result[6] = formatter.format(input*0.111111);
			result[7] = formatter.format(input*0.000023);
			result[8] = formatter.format(input*0.0000092903);
			break;
		case 6:
			result[0] = formatter.format(input*836127.36);
			result[1] = formatter.format(input*8361.2736);
			result[2] = formatter.format(input*0.83612736);
			result[3] = formatter.format(input*0.000000836127);
			result[4] = formatter.format(input*1296);
			result[5] = formatter.format(input*9);
			result[6] = formatter.format(input);
			result[7] = formatter.format(input*0.000207);
			result[8] = formatter.format(input*0.0000836127);
			break;
		case 7:
			// Every metric slot scales the factor 4046.856422 (square metres per acre) by a power
			// of ten, giving 4.046856422e9 in slot 0 for an input of 1.
			result[0] = formatter.format(input*4.046856422*Math.pow(10, 9));
			result[1] = formatter.format(input*4.046856422*Math.pow(10, 7));
			result[2] = formatter.format(input*4046.856422);
			result[3] = formatter.format(input*0.004046856422);
			result[4] = formatter.format(input*6272640);
			result[5] = formatter.format(input*43560);
			result[6] = formatter.format(input*4840);
			result[7] = formatter.format(input);
			result[8] = formatter.format(input*0.4046856422);
			break;
		case 8:
			// Slot 8 is the hectare row, so each metric factor is 10000 square metres times a
			// power of ten, and 2.47105381 acres fills slot 7.
			result[0] = formatter.format(input*Math.pow(10, 10));
			result[1] = formatter.format(input*Math.pow(10, 8));
			result[2] = formatter.format(input*10000);
			result[3] = formatter.format(input*0.01);
			result[4] = formatter.format(input*15500031.0);
			result[5]= formatter.format(input*107639.104);
			result[6] = formatter.format(input*11959.9005);
			result[7] = formatter.format(input*2.47105381);
			result[8] = formatter.format(input);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Eight slots: 0 milligram, 1 gram, 2 kilogram, 3 ounce, 4 pound, 5 tonne, 6 long ton, 7
	 * grain. Slot 8 is never written, so resultTotal of 8 is enough here.
	 */
	public String[] calculateWeight(){
		String[] result = new String[resultTotal];

		switch (fromUnit){
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.001);
			result[2] = formatter.format(input*0.000001);
			result[3] = formatter.format(input*0.000035);
			result[4] = formatter.format(input*0.000002);
			result[5] = formatter.format(input*0.000000001);
			result[6] = formatter.format(input*0.00000000098421);
			result[7] = formatter.format(input*0.015432);
			break;
		case 1:
			result[0] = formatter.format(input*1000);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*0.001);
			result[3] = formatter.format(input*0.035274);
			result[4] = formatter.format(input*0.002205);
			result[5] = formatter.format(input*0.000001);
			result[6] = formatter.format(input*0.00000098421);
			result[7] = formatter.format(input*15.432358);
			break;
		case 2:
			result[0] = formatter.format(input*1000000);
			result[1] = formatter.format(input*1000);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input*35.273962);
			result[4] = formatter.format(input*2.204623);
			result[5] = formatter.format(input*0.001);
			result[6] = formatter.format(input*0.000984);
			result[7] = formatter.format(input*15432.3584);
			break;
		case 3:
			result[0] = formatter.format(input*28349.5231);
			result[1] = formatter.format(input*28.3495231);
			result[2] = formatter.format(input*0.0283495231);
			result[3] = formatter.format(input);
			result[4] = formatter.format(input/16);
			result[5] = formatter.format(input*0.0000283495);
			result[6] = formatter.format(input*0.0000279018);
			result[7] = formatter.format(input*437.5);
			break;
		case 4:
			result[0] = formatter.format(input*453592.37);
			result[1] = formatter.format(input*453.59237);
			result[2] = formatter.format(input*0.45359237);
			result[3] = formatter.format(input*16);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input*0.00045359237);
			result[6] = formatter.format(input*0.000446);
			result[7] = formatter.format(input*7000);
			break;
		case 5:
			result[0] = formatter.format(input*Math.pow(10, 9));
			result[1] = formatter.format(input*Math.pow(10, 6));
			result[2] = formatter.format(input*1000);
			result[3] = formatter.format(input*35273.9619);
			result[4] = formatter.format(input*2204.62262);
			result[5] = formatter.format(input);
			result[6] = formatter.format(input*0.984207);
			result[7] = formatter.format(input*15432358.4);
			break;
		case 6:
			// Builds each metric value from 1.016046909 tonnes per long ton, scaled by powers of
			// ten. The imperial slots use the exact counts 35840 ounces and 2240 pounds.
			result[0] = formatter.format(input*1.016046909*Math.pow(10, 9));
			result[1] = formatter.format(input*1.016046909*Math.pow(10, 6));
			result[2] = formatter.format(input*1.016046909*Math.pow(10, 3));
			result[3] = formatter.format(input*35840);
			result[4] = formatter.format(input*2240);
			result[5] = formatter.format(input*1.016046909);
			result[6] = formatter.format(input);
			result[7] = formatter.format(input*1.568*Math.pow(10, 7));
			break;
		case 7:
			// 64.79891 milligrams per grain drives the metric slots. The pound row's 7000 and the
			// ounce row's 437.5 are the matching grain counts, so 7000 grains in case 7 gives
			// roughly 1.001 pounds through the rounded 0.000143.
			result[0] = formatter.format(input*64.79891);
			result[1] = formatter.format(input*0.06479891);
			result[2] = formatter.format(input*0.00006479891);
			result[3] = formatter.format(input*0.002286);
			result[4] = formatter.format(input*0.000143);
			result[5] = formatter.format(input*6.4799*Math.pow(10, -8));
			result[6] = formatter.format(input*6.3776*Math.pow(10, -8));
			result[7] = formatter.format(input*1);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Slots 0 and 2 receive the same factor in every case, so they always hold equal strings. The
	 * other slots are 1 litre, 3 cubic metre, 4 cubic inch, 5 cubic foot, 6 cubic yard, 7 US
	 * gallon and 8 imperial gallon.
	 */
	public String[] calculateVolume(){
		String[] result = new String[resultTotal];

		switch (fromUnit){
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.001);
			result[2] = formatter.format(input*1);
			result[3] = formatter.format(input*0.000001);
			result[4] = formatter.format(input*0.061024);
			result[5] = formatter.format(input*0.000035);
			result[6] = formatter.format(input*0.000001);
			result[7] = formatter.format(input*0.000264);
			result[8] = formatter.format(input*0.00022);
			break;
		case 1:
			result[0] = formatter.format(input*1000);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*1000);
			result[3] = formatter.format(input*0.001);
			result[4] = formatter.format(input*61.023774);
			result[5] = formatter.format(input*0.035315);
			result[6] = formatter.format(input*0.001308);
			result[7] = formatter.format(input*0.264172);
			result[8] = formatter.format(input*0.219969);
			break;
		case 2:
			// Produces exactly the same row as case 0, because slots 0 and 2 are interchangeable.
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.001);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input*0.000001);
			result[4] = formatter.format(input*0.061024);
			result[5]= formatter.format(input*0.000035);
			result[6] = formatter.format(input*0.000001);
			result[7] = formatter.format(input*0.000264);
			result[8] = formatter.format(input*0.00022);
			break;
		case 3:
			result[0] = formatter.format(input*1000000);
			result[1] = formatter.format(input*1000);
			result[2] = formatter.format(input*1000000);
			result[3] = formatter.format(input);
			result[4] = formatter.format(input*61023.7441);
			result[5] = formatter.format(input*35.314667);
			result[6] = formatter.format(input*1.307951);
			result[7] = formatter.format(input*264.172052);
			result[8] = formatter.format(input*219.969249);
			break;
		case 4:
			result[0] = formatter.format(input*16.387064);
			result[1] = formatter.format(input*0.016387064);
			result[2] = formatter.format(input*16.387064);
			result[3] = formatter.format(input*0.000016387);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input*0.000579);
			result[6] = formatter.format(input*0.000021);
			result[7] = formatter.format(input*0.004329);
			result[8] = formatter.format(input*0.003605);
			break;
		case 5:
			result[0] = formatter.format(input*28316.8466);
			result[1] = formatter.format(input*28.3168466);
			result[2] = formatter.format(input*28316.8466);
			result[3] = formatter.format(input*0.0283168466);
			result[4] = formatter.format(input*1728.0);
			result[5] = formatter.format(input);
			result[6] = formatter.format(input*0.037037);
			result[7] = formatter.format(input*7.480519);
			result[8] = formatter.format(input*6.228835);
			break;
		case 6:
			result[0] = formatter.format(input*764554.858);
			result[1] = formatter.format(input*764.554858);
			result[2] = formatter.format(input*764554.858);
			result[3] = formatter.format(input*0.764554858);
			result[4] = formatter.format(input*46656.0);
			result[5] = formatter.format(input*27.0);
			result[6] = formatter.format(input*1.0);
			result[7] = formatter.format(input*201.974026);
			result[8] = formatter.format(input*168.178558);
			break;
		case 7:
			result[0] = formatter.format(input*3785.41178);
			result[1] = formatter.format(input*3.78541178);
			result[2] = formatter.format(input*3785.41178);
			result[3] = formatter.format(input*0.00378541178);
			// A US gallon is 231 cubic inches and 3.78541178 litres. An input of 2 gives 462 in
			// slot 4 and 7.57082356 in slot 1.
			result[4] = formatter.format(input*231.0);
			result[5] = formatter.format(input*0.133681);
			result[6] = formatter.format(input*0.004951);
			result[7] = formatter.format(input*1);
			result[8] = formatter.format(input*0.832674);
			break;
		case 8:
			result[0] = formatter.format(input*4546.08999);
			result[1] = formatter.format(input*4.54608999);
			result[2] = formatter.format(input*4546.08999);
			result[3] = formatter.format(input*0.00454608999);
			result[4] = formatter.format(input*277.419432);
			result[5] = formatter.format(input*0.160544);
			result[6] = formatter.format(input*0.005946);
			result[7] = formatter.format(input*1.20095);
			result[8] = formatter.format(input);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Four slots: 0 Kelvin, 1 Celsius, 2 Fahrenheit, 3 Rankine. Unlike the other categories, these
	 * need offsets as well as ratios. Each formula first moves the input to the matching absolute
	 * or zero-based scale and then applies 9/5 or 5/9.
	 */
	public String[] calculateTemperature(){
		String[] result = new String[resultTotal];

		switch (fromUnit) {
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input-273.15);
			// Evaluated left to right as (input × 9.0) / 5.0 - 459.67. For example, 273.15 K gives
			// 491.67 - 459.67 = 32.
			result[2] = formatter.format(input*9.0/5.0-459.67);
			result[3] = formatter.format(input*9.0/5.0);
			break;
		case 1:
			result[0] = formatter.format(input+273.15);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*9.0/5.0+32);
			// Celsius 100 gives 373.15 K, 212 °F and 373.15 × 1.8 = 671.67 °R.
			result[3] = formatter.format((input+273.15)*9.0/5.0);
			break;
		case 2:
			// Fahrenheit 32 gives 491.67 × 5/9 = 273.15 K and 0 °C.
			result[0] = formatter.format((input+459.67)*5.0/9.0);
			result[1] = formatter.format((input-32)*5.0/9.0);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input+459.67);
			break;
		case 3:
			result[0] = formatter.format(input*5.0/9.0);
			result[1] = formatter.format((input-491.67)*5.0/9.0);
			result[2] = formatter.format(input-459.67);
			result[3] = formatter.format(input);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Eight slots: 0 millisecond, 1 second, 2 minute, 3 hour, 4 day, 5 week, 6 month, 7 year.
	 * Small factors are written as mantissa × Math.pow(10, -n).
	 */
	public String[] calculateTime(){
		String[] result = new String[resultTotal];

		switch (fromUnit){
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.001);
			result[2] = formatter.format(input*0.000017);
			result[3] = formatter.format(input*2.7778*Math.pow(10, -7));
			result[4] = formatter.format(input*1.1574*Math.pow(10, -8));
			result[5] = formatter.format(input*1.6534*Math.pow(10, -9));
			result[6] = formatter.format(input*3.8052*Math.pow(10, -10));
			result[7] = formatter.format(input*3.171*Math.pow(10, -11));
			break;
		case 1:
			result[0] = formatter.format(input*1000);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*0.01666667);
			result[3] = formatter.format(input*0.000278);
			result[4] = formatter.format(input*0.000012);
			result[5] = formatter.format(input*0.000002);
			result[6] = formatter.format(input*3.8052*Math.pow(10, -7));
			result[7] = formatter.format(input*3.171*Math.pow(10, -8));
			break;
		case 2:
			result[0] = formatter.format(input*60000);
			result[1] = formatter.format(input*60);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input*0.01666667);
			result[4] = formatter.format(input*0.000694);
			result[5] = formatter.format(input*0.000099);
			result[6] = formatter.format(input*0.000023);
			result[7] = formatter.format(input*0.000002);
			break;
		case 3:
			result[0] = formatter.format(input*3600000);
			result[1] = formatter.format(input*3600);
			result[2] = formatter.format(input*60);
			result[3] = formatter.format(input);
			result[4] = formatter.format(input*0.0416667);
			result[5] = formatter.format(input*0.005952);
			result[6] = formatter.format(input*0.00137);
			result[7] = formatter.format(input*0.000114);
			break;
		case 4:
			result[0] = formatter.format(input*86400000);
			result[1] = formatter.format(input*86400);
			result[2] = formatter.format(input*1440);
			result[3] = formatter.format(input*24);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input*0.142857);
			result[6] = formatter.format(input*0.032877);
			result[7] = formatter.format(input*0.00274);
			break;
		case 5:
			result[0] = formatter.format(input*6.048*Math.pow(10, 8));
			result[1] = formatter.format(input*604800);
			result[2] = formatter.format(input*10080);
			result[3] = formatter.format(input*168);
			result[4] = formatter.format(input*7);
			result[5] = formatter.format(input);
			result[6] = formatter.format(input*0.230137);
			result[7] = formatter.format(input*0.019178);
			break;
		case 6:
			// A month here is 730 hours, which is 30.4166667 days or a twelfth of 8760 hours. An
			// input of 1 gives 2628000 seconds, which is 730 × 3600.
			result[0] = formatter.format(input*2.628*Math.pow(10, 9));
			result[1] = formatter.format(input*2628000);
			result[2] = formatter.format(input*43800);
			result[3] = formatter.format(input*730);
			result[4] = formatter.format(input*30.4166667);
			result[5] = formatter.format(input*4.345238);
			result[6] = formatter.format(input);
			result[7] = formatter.format(input*0.083333);
			break;
		case 7:
			result[0] = formatter.format(input*3.154*Math.pow(10, 10));
			result[1] = formatter.format(input*31536000);
			result[2] = formatter.format(input*525600);
			result[3] = formatter.format(input*8760);
			result[4] = formatter.format(input*365);
			result[5] = formatter.format(input*52.142857);
			result[6] = formatter.format(input*12);
			result[7] = formatter.format(input);
			break;
		default:
			break;
		}

		return result;
	}

	/**
	 * Six slots: 0 bit, 1 byte and then four binary prefixes, each 1024 times the previous one.
	 * Downward factors are rounded, so 1024 bytes in case 1 gives 1024 × 0.000977 = 1.000448
	 * rather than 1.
	 */
	public String[] calculateData(){
		String[] result = new String[resultTotal];

		switch (fromUnit){
		case 0:
			result[0] = formatter.format(input);
			result[1] = formatter.format(input*0.125);
			result[2] = formatter.format(input*0.000122);
			result[3] = formatter.format(input*1.1921*Math.pow(10, -7));
			result[4] = formatter.format(input*1.1642*Math.pow(10, -10));
			result[5] = formatter.format(input*1.1369*Math.pow(10, -13));
			break;
		case 1:
			result[0] = formatter.format(input*8);
			result[1] = formatter.format(input);
			result[2] = formatter.format(input*0.000977);
			result[3] = formatter.format(input*9.5367*Math.pow(10, -7));
			result[4] = formatter.format(input*9.3132*Math.pow(10, -10));
			result[5] = formatter.format(input*9.0949*Math.pow(10, -13));
			break;
		case 2:
			result[0] = formatter.format(input*8192);
			result[1] = formatter.format(input*1024);
			result[2] = formatter.format(input);
			result[3] = formatter.format(input*0.000977);
			result[4] = formatter.format(input*9.5367*Math.pow(10, -7));
			result[5] = formatter.format(input*9.3132*Math.pow(10, -10));
			break;
		case 3:
			// 8388608 is 8 × 1024² bits and 1048576 is 1024² bytes, so an input of 1 gives those
			// counts in slots 0 and 1.
			result[0] = formatter.format(input*8388608);
			result[1] = formatter.format(input*1048576);
			result[2] = formatter.format(input*1024);
			result[3] = formatter.format(input);
			result[4] = formatter.format(input*0.000977);
			result[5] = formatter.format(input*9.5367*Math.pow(10, -7));
			break;
		case 4:
			result[0] = formatter.format(input*8.589934592*Math.pow(10, 9));
			result[1] = formatter.format(input*1.073741824*Math.pow(10, 9));
			result[2] = formatter.format(input*1048576);
			result[3] = formatter.format(input*1024);
			result[4] = formatter.format(input);
			result[5] = formatter.format(input*0.000977);
			break;
		case 5:
			result[0] = formatter.format(input*8.796*Math.pow(10, 12));
			result[1] = formatter.format(input*1.1*Math.pow(10, 12));
			result[2] = formatter.format(input*1073741824);
			result[3] = formatter.format(input*1048576);
			result[4] = formatter.format(input*1024);
			result[5] = formatter.format(input);
			break;			
		default:
			break;
		}

		return result;
	}
}
