/*
 * Supplies a ViewPager with onboarding slides, each built from the image, title and description
 * resources at the same index in three parallel arrays. The pager calls instantiateItem to inflate
 * and add a page, isViewFromObject to match the returned view to its page, and destroyItem to
 * remove it. getCount takes the page count from the title array alone.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import translation.voice.all.language.translator.photo.translate.R

class OnboardingPagerAdapter(@JvmField val context: Context) : PagerAdapter() {

    @JvmField
    val imageResIds = intArrayOf(
        R.drawable.boarding1,
        R.drawable.boarding2,
        R.drawable.boarding3
    )

    @JvmField
    val titleResIds = intArrayOf(
        R.string.title1,
        R.string.title2,
        R.string.title3
    )

    @JvmField
    val descriptionResIds = intArrayOf(
        R.string.description1,
        R.string.description2,
        R.string.description3
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.boarding_slider, container, false)
        val imageView = view.findViewById<ImageView>(R.id.slider_image)
        val title = view.findViewById<TextView>(R.id.slider_title)
        val description = view.findViewById<TextView>(R.id.slider_desc)
        // An index past any array's end throws here and is only printed, so the returned page is
        // never added to the container.
        try {
            imageView.setImageResource(imageResIds[position])
            title.setText(titleResIds[position])
            description.setText(descriptionResIds[position])
            container.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes boarding_slider's root is a ConstraintLayout, since instantiateItem
        // returns that root as the page key.
        container.removeView(`object` as ConstraintLayout)
    }

    override fun getCount(): Int {
        return titleResIds.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as ConstraintLayout
    }
}
