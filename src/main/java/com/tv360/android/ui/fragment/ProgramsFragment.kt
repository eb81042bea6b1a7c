/*
 * Shows the program list. onViewCreated sets the layout manager, ties pull-to-refresh to
 * loadPrograms and starts observing the view model's uiState. Each emission goes to BaseFragment's
 * renderState for the loading and error views, and only a finished, error-free state replaces the
 * list adapter.
 */
package com.tv360.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv360.android.databinding.FragmentProgramsBinding
import com.tv360.android.ui.adapter.programs.ProgramsAdapter
import com.tv360.android.ui.viewmodel.ProgramsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The programs of the first group; a tap opens the program's detail.
 */
@AndroidEntryPoint
class ProgramsFragment :
    Hilt_ProgramsFragment<FragmentProgramsBinding>(
        FragmentProgramsBinding::inflate
    ) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives recreation of the fragment's view.
     */
    private val viewModel: ProgramsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPrograms.layoutManager = LinearLayoutManager(requireContext())

        setupSwipeRefresh(binding.swipeRefreshLayout) {
            viewModel.loadPrograms()
        }

        observeUiState()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // there, so binding is read only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderState(
                        isLoading = state.isLoading,
                        error = state.error,
                        contentView = binding.rvPrograms,
                        progressBar = binding.pbPrograms,
                        swipeRefreshLayout = binding.swipeRefreshLayout,
                        statusLayout = binding.llStatus,
                        statusTextView = binding.tvStatusMessage
                    )

                    if (!state.isLoading && state.error == null) {
                        // A new adapter is set on every successful emission, replacing the whole
                        // list; a tap navigates with the program's id and title, and either being
                        // null throws NullPointerException at tap time.
                        binding.rvPrograms.adapter = ProgramsAdapter(state.data) { program ->
                            findNavController().navigate(
                                ProgramsFragmentDirections.actionProgramsFragmentToDetailFragment(
                                    program.id!!,
                                    program.title!!
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
