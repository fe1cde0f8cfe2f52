package norlatro.nurseryrhymes50;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of rhyme cards that main.xml inflates.
 */
public class SmoothViewPager extends ViewPager {

	/**
	 * main.xml inflates this view, which needs this constructor taking the context and attributes.
	 */
	public SmoothViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
