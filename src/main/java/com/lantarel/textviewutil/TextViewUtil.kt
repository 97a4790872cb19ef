package com.lantarel.textviewutil

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

fun TextView.underline() {
    // OR keeps existing paint flags, such as strike-through, while adding underline.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}


fun TextView.strike() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}


fun TextView.bold(text : CharSequence) {

    val str = SpannableString(text)
    // The span covers the whole text; an empty text gives an empty span.
    str.setSpan(StyleSpan(Typeface.BOLD),0,text.length, 0)
    setText(str)

}


//to compare values and set visiblity(GONE) when oldValue is 0.0 or not greater than currentValue, otherwise show oldValue followed by currencyType
fun TextView.compareVisibility(oldValue : Double,currentValue : Double,currencyType : String = "$"){

    // Zero, including -0.0, means no old value, so the view hides before any comparison.
    if(oldValue == 0.0){
        visibility = View.GONE
        return
    }
    // Double.compareTo gives only -1, 0 or 1, so the when covers every case, and a visible price
    // needs oldValue strictly above currentValue. For example, 30.0 against 25.0 shows "30.0$".
    when(oldValue.compareTo(currentValue)){
        -1 -> visibility = View.GONE
        0 -> visibility = View.GONE
        1 -> {
            visibility = View.VISIBLE
            text = "$oldValue$currencyType"
        }
    }
}

//this function is for arranging currency type before value (ex like $30)
fun TextView.compareVisibility(currencyType : String = "$",oldValue: Double,currentValue: Double){


    if(oldValue == 0.0){
        visibility = View.GONE
        return
    }
    when(oldValue.compareTo(currentValue)){
        -1 -> visibility = View.GONE
        0 -> visibility = View.GONE
        1 -> {
            visibility = View.VISIBLE
            text = "$currencyType$oldValue"
        }
    }
}
