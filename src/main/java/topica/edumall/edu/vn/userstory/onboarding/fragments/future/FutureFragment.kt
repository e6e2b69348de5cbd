/*
 * Shows an onboarding screen that receives a shared-element dot transition and then slides a text
 * line and two dots into view. onCreate sets the enter transition, and onCreateView inflates the
 * layout and keeps its root in parentView. onViewCreated then gives the big dot the transition
 * name and launches a coroutine that starts the staged animations once the fragment is started.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.future

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.transition.TransitionInflater
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R

/**
 * A simple [Fragment] subclass.
 * Use the [FutureFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FutureFragment : Fragment() {
    /**
     * Assigned in onCreateView and read later inside the coroutine, so reading it before the
     * layout is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var parentView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transition is in place before the fragment's view enters.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.shared_dot)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.fragment_future, container, false)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transition framework pairs shared views by name, so this string must match the name
        // used for the dot on the outgoing screen.
        ViewCompat.setTransitionName(view.findViewById<ImageView>(R.id.big_dot), "item_big_dot")
        lifecycleScope.launch {
            // The block waits until the lifecycle is at least STARTED and is suspended while it
            // drops below that.
            whenStarted {
                parentView.findViewById<TextView>(R.id.future_ready).visibility = View.VISIBLE
                val quickReadyAnimation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.slide_in_from_left_extra_delay
                )
                parentView.findViewById<TextView>(R.id.future_ready).startAnimation(
                    quickReadyAnimation
                )
                // Staggers the dots 100 ms after the text begins, on top of any start offsets
                // defined in the animation resources.
                delay(100)
                val blueAnimation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_right_extraaa_delay)
                val redAnimation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_left_extraaa_delay)
                parentView.findViewById<ImageView>(R.id.blue_dot).startAnimation(blueAnimation)
                parentView.findViewById<ImageView>(R.id.red_dot).startAnimation(redAnimation)
                parentView.findViewById<ImageView>(R.id.red_dot).visibility = View.VISIBLE
                parentView.findViewById<ImageView>(R.id.blue_dot).visibility =
                    View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Factory method that creates a new instance of this fragment.
         * The parameters are not used.
         *
         * @return A new instance of fragment FutureFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): FutureFragment {
            // Both parameters are ignored and no arguments bundle is attached.
            val fragment = FutureFragment()
            return fragment
        }
    }
}
