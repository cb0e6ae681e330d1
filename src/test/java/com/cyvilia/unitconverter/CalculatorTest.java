/*
 * Checks Calculator against fixed numbers. For a category, source unit, row count and value,
 * calculate returns one string per row: the source row echoes the input, temperatures shift by
 * offsets, an unknown category or unit gives nulls, and large or tiny results are grouped and
 * rounded.
 */
package com.cyvilia.unitconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules that every tab rests on. */
public class CalculatorTest {
	// Rows per category 1 to 7
	private static final int[] ROWS = {9, 9, 8, 9, 4, 8, 6};

	@Test
	public void everyRowKeepsTheInputInItsOwnSlot() {
		for(int type = 1; type <= ROWS.length; type++){
			for(int from = 0; from < ROWS[type - 1]; from++){
				String[] result = new Calculator(type, from, ROWS[type - 1], 3.5).calculate();
				assertEquals("category " + type + " unit " + from, "3.5", result[from]);
			}
		}
	}

	@Test
	public void temperatureOffsets() {
		// Absolute zero, the point where Celsius and Fahrenheit meet, and water's freezing point
		assertTemperatures(new Calculator(5, 0, 4, 0), 0, -273.15, -459.67, 0);
		// Fahrenheit is unit 2, so -40 there is 233.15 K and 419.67 Rankine.
		assertTemperatures(new Calculator(5, 2, 4, -40), 233.15, -40, -40, 419.67);
		assertTemperatures(new Calculator(5, 3, 4, 491.67), 273.15, 0, 32, 491.67);
	}

	private void assertTemperatures(Calculator calculator, double... expected) {
		String[] result = calculator.calculate();
		for(int i = 0; i < expected.length; i++){
			assertEquals(expected[i], Double.parseDouble(result[i]), 1e-9);
		}
	}

	@Test
	public void unknownCategoryOrUnitGivesNulls() {
		assertArrayEquals(new String[4], new Calculator(8, 0, 4, 1).calculate());
		// Unit 9 is one past the last of Length's nine rows.
		assertArrayEquals(new String[9], new Calculator(1, 9, 9, 1).calculate());
	}

	@Test
	public void formatGroupsDigitsAndRoundsPastFifteenDecimals() {
		assertEquals("1,000,000,000,000", new Calculator(2, 3, 9, 1).calculate()[0]);
		// One bit is 1 / (8 × 1024⁴) terabyte, about 1.137e-13, which shows rounded at the
		// fifteenth decimal.
		assertEquals("0.000000000000114", new Calculator(7, 0, 6, 1).calculate()[5]);
	}
}
