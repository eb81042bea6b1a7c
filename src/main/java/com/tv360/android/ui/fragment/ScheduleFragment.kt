/*
 * Shows a horizontal strip of day tabs above one day's programs. onViewCreated sets both layout
 * managers, attaches the programs adapter that lives as long as the fragment, and ties
 * pull-to-refresh to loadSchedule. Each uiState emission passes through renderState. A successful
 * one may rebuild the days adapter and always feeds the selected day's programs into
 * programsAdapter. Tapping a tab reports the day to the view model, whose next state comes back
 * through the same path.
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
import com.tv360.android.databinding.FragmentScheduleBinding
import com.tv360.android.ui.adapter.schedule.ScheduleDaysAdapter
import com.tv360.android.ui.adapter.schedule.ScheduleProgramsAdapter
import com.tv360.android.ui.viewmodel.ScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Day tabs above the programs of the selected day; a tap on a program opens its detail.
 */
@AndroidEntryPoint
class ScheduleFragment :
    Hilt_ScheduleFragment<FragmentScheduleBinding>(
        FragmentScheduleBinding::inflate
    ) {

    private val viewModel: ScheduleViewModel by viewModels()

    /**
     * Built once per fragment instance with an empty list and refilled through updateData.
     * findNavController runs at tap time, and a null id or title throws NullPointerException then.
     */
    private val programsAdapter = ScheduleProgramsAdapter(emptyList()) { program ->
        findNavController().navigate(
            ScheduleFragmentDirections.actionScheduleFragmentToDetailFragment(
                program.id!!,
                program.title!!
            )
        )
    }

    // The day tabs are rebuilt only when the days change, so a tab change keeps the strip's
    // scroll; the selection itself lives in the view model and survives a refresh.
    private var shownDays: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvScheduleDays.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSchedulePrograms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSchedulePrograms.adapter = programsAdapter

        setupSwipeRefresh(binding.swipeRefreshLayout) {
            viewModel.loadSchedule()
        }

        observeUiState()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderState(
                        isLoading = state.isLoading,
                        error = state.error,
                        contentView = binding.rvSchedulePrograms,
                        progressBar = binding.progressBar,
                        swipeRefreshLayout = binding.swipeRefreshLayout,
                        statusLayout = binding.llStatus,
                        statusTextView = binding.tvStatusMessage
                    )

                    if (!state.isLoading && state.error == null) {
                        // A null adapter also forces a rebuild, as when the view is recreated
                        // while shownDays still holds the old list. The comparison is element by
                        // element, so an equal list from a refresh keeps the current tabs.
                        if (binding.rvScheduleDays.adapter == null || state.days != shownDays) {
                            shownDays = state.days
                            // selectedDayIndex is read only when the strip is rebuilt; later
                            // selections reach the view model through updateSelectedDay.
                            binding.rvScheduleDays.adapter =
                                ScheduleDaysAdapter(state.days, state.selectedDayIndex) { day ->
                                    viewModel.updateSelectedDay(day)
                                }
                        }
                        // No selected day, or a day with no dayOfStream, shows an empty list.
                        programsAdapter.updateData(state.selectedDay?.dayOfStream.orEmpty())
                    }
                }
            }
        }
    }
}
