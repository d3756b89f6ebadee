/*
 * Lets the user type a phone number and a message and open a chat with that number in whichever of
 * three messaging-app packages is installed. onAttach must run first because it sets mContext and
 * mActivity. onViewCreated then shows one button per installed package, wires the clicks and text
 * watcher, and stores callbacks bound to this fragment in static fields that onDestroyView clears.
 * A click maps the button id to a StatusTab, and sendMessageTo builds a view intent aimed at that
 * tab's package. onPause hides the soft keyboard.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.callbacks.CallbackDispatcher
import save.status.download.status.videosaver.utils.AppUtils
import app.databinding.FragmentDirectMessageBinding
import listeners.TextChangeWatcher
import app.main.StatusViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import save.status.download.status.videosaver.MyApplication
import save.status.download.status.videosaver.R
import save.status.download.status.videosaver.ui.main.MainActivity
import tabs.StatusTab
import java.net.URLEncoder

class DirectMessageFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDirectMessageBinding
    private val viewModel: StatusViewModel by viewModel()
    lateinit var mContext: Context
    lateinit var mActivity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException if the host activity is not MainActivity.
        mActivity = (context as MainActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_direct_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visibility is decided once per view creation, so installing or removing an app while
        // this view is shown has no effect until the view is recreated.
        binding.openWhatsApp.visibility =
                if (AppUtils.isPackageInstalled(mContext, "com.whatsapp"))
                    View.VISIBLE
                else
                    View.GONE

        binding.openGbWhatsApp.visibility =
                if (AppUtils.isPackageInstalled(mContext, "com.gbwhatsapp"))
                    View.VISIBLE
                else
                    View.GONE

        binding.openBusinessWhatsApp.visibility =
                if (AppUtils.isPackageInstalled(mContext, "com.whatsapp.w4b"))
                    View.VISIBLE
                else
                    View.GONE

        // Reads the three visibilities set above instead of querying packages again, so it must
        // stay after those assignments.
        if (binding.openWhatsApp.visibility != View.VISIBLE &&
                binding.openGbWhatsApp.visibility != View.VISIBLE &&
                binding.openBusinessWhatsApp.visibility != View.VISIBLE
        )
            AppUtils.showToast(100, mContext, getString(R.string.no_whatsapp_found))

        AppUtils.setClickListenerSafe(this, binding.openWhatsApp)
        AppUtils.setClickListenerSafe(this, binding.openGbWhatsApp)
        AppUtils.setClickListenerSafe(this, binding.openBusinessWhatsApp)
        binding.phoneNo.addTextChangedListener(TextChangeWatcher(this, 1))
        // These static fields keep a reference to this fragment until onDestroyView releases them.
        DirectMessageAction.pendingAction = DirectMessageAction(this, 0)
        AppUtils.directMessageBackCallback = DirectMessageAction(this, 1)

        (mActivity.application as? MyApplication)?.adStatusData?.observe(
                viewLifecycleOwner,
                FunctionObserver(CallbackDispatcher(6, this), 0)
        )
    }

    /**
     * Only the phone field is checked for emptiness, so an empty message is still sent as an empty
     * text parameter.
     */
    fun sendMessageTo(tab: StatusTab) {

        // Empty edittext error
        if (binding.phoneNo.text.toString().isEmpty())
            AppUtils.showToast(100, mContext, getString(R.string.enter_phone_no))
        else {
            // Country code picker
            binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneNo)

            val phoneNo = binding.countryCodePicker.getFullNumber()
            val msgBody = binding.message.text.toString()

            // If app is installed
            if (AppUtils.isPackageInstalled(mContext, tab.resolvePackageName(mContext))) {
                val sendIntent = Intent("android.intent.action.VIEW")
                try {
                    // URLEncoder uses form encoding, so spaces become '+', for example "hi there"
                    // becomes "hi+there". The phone number is appended without encoding.
                    val url = "https://api.whatsapp.com/send?phone=" +
                            phoneNo + "&text=" +
                            URLEncoder.encode(msgBody, "UTF-8")

                    sendIntent.setPackage(tab.resolvePackageName(mContext))
                    sendIntent.data = Uri.parse(url)
                    // If no activity can handle the intent, nothing is launched, no message is
                    // shown, and the typed text is kept.
                    if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(sendIntent)
                        // Fields are cleared only after a successful launch, so a failed attempt
                        // keeps the input for a retry.
                        binding.message.text.clear()
                        binding.phoneNo.text.clear()
                        binding.phoneNo.hint = getString(R.string.ph_without_country_code)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The else branch covers any other StatusTab value by falling back to this app's
                // own name.
                val appName = when (tab) {
                    StatusTab.WHATSAPP -> mContext.getString(R.string.whatsapp)
                    StatusTab.GB_WHATSAPP -> mContext.getString(R.string.gb_whatsapp)
                    StatusTab.WHATSAPP_BUSINESS -> mContext.getString(R.string.wa_business)
                    else -> mContext.getString(R.string.app_name)
                }
                AppUtils.showToast(
                    100, mContext, requireActivity()
                        .resources
                        .getString(R.string.app_is_not_installed, appName)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the static callbacks that onViewCreated bound to this fragment, unless a newer
        // view has bound its own.
        if ((DirectMessageAction.pendingAction as? DirectMessageAction)?.fragment === this) DirectMessageAction.pendingAction = null
        if ((AppUtils.directMessageBackCallback as? DirectMessageAction)?.fragment === this) AppUtils.directMessageBackCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Casting activity to MainActivity assumes this fragment only ever lives in that activity.
        val activity: MainActivity = getActivity() as MainActivity
        val view = activity.currentFocus
        if (view != null) {
            try {
                val imm = view
                    .context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the focused view's window token with no flags; the RuntimeException catch
                // keeps a failure here from escaping onPause.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: RuntimeException) {
                // Do nothing.
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view or an unmatched id does nothing.
        when (view?.id) {
            R.id.openWhatsApp -> sendMessageTo(StatusTab.WHATSAPP)
            R.id.openGbWhatsApp -> sendMessageTo(StatusTab.GB_WHATSAPP)
            R.id.openBusinessWhatsApp -> sendMessageTo(StatusTab.WHATSAPP_BUSINESS)
        }
    }
}
