/*
 * Shows a program's detail screen as one list: a header row followed by paged episodes. The view
 * model supplies both the screen state, which drives loading and error views and the header, and a
 * paging flow that feeds the episode adapter. Tapping an episode opens the full-screen player with
 * the episode's video and the program name from the navigation arguments.
 */
package com.tv360.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv360.android.databinding.FragmentDetailBinding
import com.tv360.android.ui.activity.FullScreenActivity
import com.tv360.android.ui.adapter.programdetail.ProgramDetailAdapter
import com.tv360.android.ui.adapter.programdetail.ProgramDetailPagingAdapter
import com.tv360.android.ui.viewmodel.ProgramDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The program's header card above its episodes, which page in 30 at a time as the list scrolls.
 */
@AndroidEntryPoint
class DetailFragment :
    Hilt_DetailFragment<FragmentDetailBinding>(
        FragmentDetailBinding::inflate
    ) {

    private val args: DetailFragmentArgs by navArgs()

    private val viewModel: ProgramDetailViewModel by viewModels()

    /**
     * The header's click handler does nothing.
     */
    private val headerAdapter = ProgramDetailAdapter { }
    /**
     * Both extras are read by the full-screen player; the program name comes from the navigation
     * arguments, not from the episode.
     */
    private val pagingAdapter = ProgramDetailPagingAdapter { episode ->
        startActivity(Intent(requireContext(), FullScreenActivity::class.java).apply {
            putExtra("VIDEO_URL", episode.video)
            putExtra("PROGRAM_NAME", args.programName)
        })
    }

    // Built once per fragment: the pages are cached in the view model, so a new view of the same
    // fragment gets them back without a reload.
    private val programPaging by lazy { viewModel.getProgramPaging(args.programId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvDetail.layoutManager = LinearLayoutManager(requireContext())
        // ConcatAdapter keeps the header first, so it stays above however many episode pages load.
        binding.rvDetail.adapter = ConcatAdapter(headerAdapter, pagingAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least started and are restarted after
            // each stop, so renderState never touches the views while they are off screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        renderState(
                            isLoading = state.isLoading,
                            error = state.error,
                            contentView = binding.rvDetail,
                            progressBar = binding.pbDetail,
                            statusLayout = binding.llStatus,
                            statusTextView = binding.tvStatusMessage
                        )
                        // A null header leaves the current header row unchanged rather than
                        // clearing it.
                        state.headerDetail?.let { headerAdapter.submitList(listOf(it)) }
                    }
                }

                // A failed first page never delivers the header, so its error is shown here.
                launch {
                    pagingAdapter.loadStateFlow.collect { loadStates ->
                        (loadStates.refresh as? LoadState.Error)?.let {
                            // Falls back to the exception's string form when it has no localized
                            // message.
                            renderState(
                                isLoading = false,
                                error = it.error.localizedMessage ?: it.error.toString(),
                                contentView = binding.rvDetail,
                                progressBar = binding.pbDetail,
                                statusLayout = binding.llStatus,
                                statusTextView = binding.tvStatusMessage
                            )
                        }
                    }
                }
            }
        }

        // Kept outside repeatOnLifecycle so paging keeps going while the view is stopped;
        // collectLatest drops a previous submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            programPaging.collectLatest { pagingAdapter.submitData(it) }
        }
    }
}
