/*
 * Shows one of three info pages, chosen by a navigation argument: it sets a title, asks the
 * matching view model to load, and renders the returned HTML in a WebView. State flows from both
 * view models are collected while the view is started. Each collector checks infoType, so only the
 * page's own source drives the status views and the WebView. The WebView client and
 * renderInfoState both toggle the progress bar and scroll view. infoType must be assigned before
 * the setup steps, since each of them reads it.
 */
package com.tv360.android.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.tv360.android.R
import com.tv360.android.databinding.FragmentInfoBinding
import com.tv360.android.model.info.InfoType
import com.tv360.android.ui.viewmodel.AboutViewModel
import com.tv360.android.ui.viewmodel.FrequencyViewModel
import com.tv360.android.ui.viewmodel.InfoUiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment<FragmentInfoBinding>(FragmentInfoBinding::inflate) {

    private val args: InfoFragmentArgs by navArgs()

    /**
     * Assigned once in onViewCreated; any read before that throws because it is lateinit.
     */
    private lateinit var infoType: InfoType

    private val aboutViewModel: AboutViewModel by viewModels()
    private val frequencyViewModel: FrequencyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setupUI, requestData and the collectors, which all branch on this
        // value.
        infoType = args.type

        setupUI()
        setupWebView()
        requestData()
        observeViewModels()
    }

    private fun setupUI() {
        // The when has no else branch, so adding an InfoType value fails to compile until it is
        // mapped here.
        val title = when (infoType) {
            InfoType.ABOUT -> R.string.title_about
            InfoType.CONTACT -> R.string.title_contact
            InfoType.FREQUENCY -> R.string.title_frequency
        }

        binding.txtInfoName.setText(getString(title))
    }

    private fun setupWebView() {
        binding.webInfo.webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The spinner shows during every WebView page load, not only during view model
                // loading.
                binding.pbInfo.visibility = View.VISIBLE
                binding.scrollViewInfo.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbInfo.visibility = View.GONE
                binding.scrollViewInfo.visibility = View.VISIBLE
            }
        }

        with(binding.webInfo.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    private fun requestData() {
        when (infoType) {
            InfoType.ABOUT -> aboutViewModel.loadAbout()
            // Contact text is read from the about state's contact field, so CONTACT triggers the
            // same load as ABOUT.
            InfoType.CONTACT -> aboutViewModel.loadAbout()
            InfoType.FREQUENCY -> frequencyViewModel.loadFrequency()
        }
    }

    private fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched on
            // return, so state is never rendered into a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // For ABOUT and CONTACT this collector sets the status views, then loads whichever
                // HTML field matches the type.
                launch {
                    aboutViewModel.uiState.collect { state ->
                        if (infoType != InfoType.FREQUENCY) {
                            renderInfoState(state)
                        }
                        if (infoType == InfoType.ABOUT) {
                            renderHtml(state.about)
                        }
                        if (infoType == InfoType.CONTACT) {
                            renderHtml(state.contact)
                        }
                    }
                }

                launch {
                    // This collector acts only for FREQUENCY, so the two flows never both write to
                    // the shared views.
                    frequencyViewModel.uiState.collect { state ->
                        if (infoType == InfoType.FREQUENCY) {
                            renderInfoState(state)
                            renderHtml(state.frequency)
                        }
                    }
                }
            }
        }
    }

    private fun renderInfoState(state: InfoUiState) {
        renderState(
            isLoading = state.isLoading,
            error = state.error,
            contentView = binding.scrollViewInfo,
            progressBar = binding.pbInfo,
            statusLayout = binding.llStatus,
            statusTextView = binding.tvStatusMessage
        )
    }

    private fun renderHtml(html: String?) {
        // Null or empty HTML leaves the WebView unchanged, so a state with no content yet keeps
        // the current page.
        if (!html.isNullOrEmpty()) {
            // The server HTML is inserted verbatim inside a body that gets padding and line
            // spacing.
            val styledHtml = """
            <html>
            <head>
                <style>
                    body { font-family: 'Poppins', sans-serif; padding: 16px; line-height: 1.6; }
                </style>
            </head>
            <body>
                $html
            </body>
            </html>
        """.trimIndent()

            // There is no base URL or history URL, and the markup is decoded as UTF-8 text/html.
            binding.webInfo.loadDataWithBaseURL(
                null,
                styledHtml,
                "text/html",
                "UTF-8",
                null
            )
        }
    }
}
