/*
 * Screen for adding a new payment card. onCreate inflates the view binding, sets it as the
 * content, then turns the binding's toolbar into the action bar with a back arrow and the
 * add-new-card title.
 */
package topica.edumall.edu.vn.userstory.profile.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.databinding.ActivityAddNewCardBinding

class AddNewCardActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddNewCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow the binding assignment, because setToolBar reads binding.toolbar.
        setToolBar()
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.add_new_card)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow act like the back button; returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }

    companion object {
        fun getIntent(context: Context): Intent {
            // The Intent carries no extras.
            return Intent(context, AddNewCardActivity::class.java).apply {

            }
        }
    }
}
