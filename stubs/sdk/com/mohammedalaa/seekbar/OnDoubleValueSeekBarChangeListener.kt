// Stand-in for the mohammedalaa DoubleValueSeekBar library's listener (not served here): told the
// selected min and max when a drag starts, while they change, and when the drag stops.
package com.mohammedalaa.seekbar

interface OnDoubleValueSeekBarChangeListener {
    fun onValueChanged(seekBar: DoubleValueSeekBarView, min: Int, max: Int, fromUser: Boolean)

    fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)

    fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int)
}
