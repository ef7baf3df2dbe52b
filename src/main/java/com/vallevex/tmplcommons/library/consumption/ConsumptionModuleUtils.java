/*
 * Formats consumption amounts for display as a value followed by a unit. The
 * getArithmeticValueWithUnit overloads pick the number and the unit text, and getStringWithSuffix
 * packs them into a one-entry map whose key is the text and whose value is the length of the
 * number. getSpannableWithSuffix takes such a map and styles the text, making the number bold and
 * colouring the unit.
 */
package com.vallevex.tmplcommons.library.consumption;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class ConsumptionModuleUtils {

    public enum UnitOfMeasurement {
        LITRES, KWH
    }

    /**
     * The map must hold at least one entry, because iterator().next() throws
     * NoSuchElementException on an empty map. For example, with value "Today" and the entry {"12.5
     * kWh": 4}, the message is "Today 12.5 kWh". The bold span covers positions 6 to 10 ("12.5")
     * and the colour covers 11 to the end ("kWh").
     */
    public static SpannableString getSpannableWithSuffix(Context context, String value, HashMap<String, Integer> stringMap, @ColorRes int color) {
        Map.Entry<String, Integer> map = stringMap.entrySet().iterator().next();
        String normalizedToProperUnit = map.getKey();
        Integer sizeOfAmount = map.getValue();
        String message = value + " " + normalizedToProperUnit;

        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), value.length() + 1, value.length() + 1 + sizeOfAmount, 0);
        int resColor = ContextCompat.getColor(context, color);
        // The extra +2 skips the space after value and the space inside the key.
        spannableString.setSpan(new ForegroundColorSpan(resColor), value.length() + 2 + sizeOfAmount, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * With a null context, or a unit that has no case, the value is blanked. When the context is
     * null the unit text is also empty, so the result is {" ": 0}.
     */
    public static HashMap<String, Integer> getArithmeticValueWithUnit(Context context, String normalizedValue, String value, UnitOfMeasurement unitOfMeasurement) {
        String literally = "";
        if (context != null) {
            switch (unitOfMeasurement) {
                case KWH:
                    literally = context.getString(R.string.tmpl_commons_kWh);
                    //if the normalized value is not blank then we use it
                    if (StringUtils.isNotBlank(normalizedValue))
                        value = CommonUtils.getMaxTwoDecimalDouble(normalizedValue);
                    break;
                case LITRES:
                    // The normalized value is read as cubic metres and multiplied by 1000 to give
                    // litres. For example, "0.001" becomes 1.000 litre.
                    if (NumberUtils.isCreatable(normalizedValue)) {
                        BigDecimal litres = NumberUtils.createBigDecimal(normalizedValue);
                        BigDecimal one = NumberUtils.createBigDecimal("1");
                        //scale the value by 1000 before rounding to two decimals
                        litres = litres.multiply(NumberUtils.createBigDecimal("1000"));
                        BigDecimal litresBigDecimal = NumberUtils.createBigDecimal(CommonUtils.getMaxTwoDecimalDouble(litres.toString()));

                        // createBigDecimal returns null when the rounding helper yields null, and
                        // in that case the value is blanked.
                        if (litresBigDecimal != null) {
                            // compareTo ignores scale, so 1.000 counts as exactly one and gets the
                            // singular string.
                            literally = (litresBigDecimal.compareTo(one) == 0) ? context.getString(R.string.tmpl_commons_litre) : context.getString(R.string.tmpl_commons_litres);
                            value = CommonUtils.getMaxTwoDecimalDouble(litresBigDecimal.toString());
                        } else {
                            value = "";
                        }
                    } else {
                        // A non-numeric normalized value keeps the passed value unchanged and uses
                        // the plural unit.
                        literally = context.getString(R.string.tmpl_commons_litres);
                    }
                    break;
                default:
                    value = "";
                    break;
            }
        } else {
            value = "";
        }
        return getStringWithSuffix(value, literally);
    }

    /**
     * Unlike the Context overload, this one takes the unit text as given and does no scaling.
     */
    public static HashMap<String, Integer> getArithmeticValueWithUnit(String normalizedValueString, String value, String unit) {
        if (StringUtils.isNotBlank(normalizedValueString))
            value = CommonUtils.getMaxTwoDecimalDouble(normalizedValueString);
        return getStringWithSuffix(value, unit);
    }

    /**
     * For example, "12.5" and "kWh" give {"12.5 kWh": 4}. A null value gives the key "null kWh"
     * with position 0.
     */
    public static HashMap<String, Integer> getStringWithSuffix(String value, String unit) {
        int startPositionOfSuffix = (value != null) ? value.length() : 0;
        HashMap<String, Integer> stringMap = new HashMap<>();
        stringMap.put(value + " " + unit, startPositionOfSuffix);
        return stringMap;

    }
}
