/*
 * Gives fragments a shared view-binding base. The constructor's inflater function builds the
 * binding in onCreateView, and onDestroyView clears it, so binding can only be used between those
 * two callbacks. Helpers attach a refresh listener and colours to a SwipeRefreshLayout, and switch
 * content, progress and status views from a loading flag and an error. They also keep this
 * fragment's single HomeLineAdapter as the last adapter of a ConcatAdapter.
 */
package com.tv360.android.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.tv360.android.R
import com.tv360.android.ui.adapter.home.line.HomeLineAdapter

abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    val binding get() = _binding!!

    /**
     * There is one instance per fragment, so ensurePurpleLineAtBottom moves this same object
     * instead of adding a second line adapter.
     */
    private val purpleLineAdapter = HomeLineAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment, which can outlive its view, does not hold on to the
        // destroyed view hierarchy.
        _binding = null
    }

    protected fun setupSwipeRefresh(
        swipeRefreshLayout: SwipeRefreshLayout,
        onRefresh: () -> Unit
    ) {
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        swipeRefreshLayout.setColorSchemeResources(
            R.color.progress_color,
        )

        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(
            R.color.card_color
        )
    }

    fun renderState(
        isLoading: Boolean,
        error: String?,
        contentView: View,
        progressBar: View? = null,
        swipeRefreshLayout: SwipeRefreshLayout? = null,
        statusLayout: View? = null,
        statusTextView: TextView? = null
    ) {
        progressBar?.isVisible = isLoading

        // Stops the pull-to-refresh spinner once loading ends, whether the result is content or an
        // error.
        if (!isLoading && swipeRefreshLayout != null) {
            swipeRefreshLayout.isRefreshing = false
        }

        when {
            isLoading -> {
                // During a pull-to-refresh the old content stays visible under the spinner. Only a
                // load with no active refresh hides it.
                if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing) {
                    contentView.isVisible = false
                }
                statusLayout?.isVisible = false
            }

            // The error is checked only when not loading, so a non-null error passed together with
            // isLoading true has no effect.
            error != null -> {
                contentView.isVisible = false
                statusLayout?.isVisible = true
                statusTextView?.text = error
            }

            else -> {
                contentView.isVisible = true
                statusLayout?.isVisible = false
            }
        }
    }

    fun ensurePurpleLineAtBottom(concatAdapter: ConcatAdapter) {
        val adapters = concatAdapter.adapters
        // Nothing to do unless some other adapter is present
        if (adapters.none { it != purpleLineAdapter }) return

        // Removing and then re-adding moves the line to the end. For example, [A, line, B] becomes
        // [A, B, line], and [A] becomes [A, line].
        if (adapters.contains(purpleLineAdapter)) {
            concatAdapter.removeAdapter(purpleLineAdapter)
        }
        concatAdapter.addAdapter(purpleLineAdapter)
    }

    fun renderLoading(
        isLoading: Boolean,
        progressBar: View,
        content: View
    ) {
        // Unlike renderState, this hides the content for every load and has no refresh or error
        // handling.
        progressBar.isVisible = isLoading
        content.isVisible = !isLoading
    }
}
