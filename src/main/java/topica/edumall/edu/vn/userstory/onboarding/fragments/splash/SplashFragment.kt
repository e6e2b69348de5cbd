package topica.edumall.edu.vn.userstory.onboarding.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import topica.edumall.edu.vn.databinding.FragmentSplashBinding

/**
 * The first screen of [topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity]:
 * its dot is the shared element that moves on to FutureFragment's big dot.
 */
class SplashFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSplashBinding.inflate(inflater, container, false)
        ViewCompat.setTransitionName(binding.dot, "item_big_dot")
        return binding.root
    }
}
