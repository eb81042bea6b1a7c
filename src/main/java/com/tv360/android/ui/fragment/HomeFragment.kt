/*
 * Builds the home screen as one vertical list made of up to three sections: a live stream, a
 * schedule and a program list. Each section is its own adapter inside a single ConcatAdapter.
 * Every successful ui state from the view model removes each section's previous adapter and, if
 * the new data is not empty, adds a fresh one at a fixed place, so a refresh replaces sections
 * rather than stacking them. Tapping a schedule item or a program opens the detail screen with
 * that entry's id and program.
 */
package com.tv360.android.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.tv360.android.databinding.FragmentHomeBinding
import com.tv360.android.model.home.Program
import com.tv360.android.model.home.YayinAkisi
import com.tv360.android.ui.adapter.home.broadcast.HomeLiveBroadcastAdapter
import com.tv360.android.ui.adapter.home.programs.HomeProgramsAdapter
import com.tv360.android.ui.adapter.home.schedule.HomeScheduleListAdapter
import com.tv360.android.ui.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; the base class gets the binding's inflate reference, and the view
 * model below comes from Hilt.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(
        FragmentHomeBinding::inflate
    ) {

    /**
     * Scoped to the fragment, so the same view model and its state survive view recreation and
     * configuration changes.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned in setupRecycler, which must run before observeUiState because every section update
     * adds to or removes from this adapter.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Each section field holds the adapter currently inside concatAdapter, so the next update can
     * remove exactly that instance; null means no adapter was created for that section.
     */
    private var broadcastAdapter: HomeLiveBroadcastAdapter? = null
    private var scheduleAdapter: HomeScheduleListAdapter? = null
    private var programsAdapter: HomeProgramsAdapter? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so concatAdapter exists before any state is collected.
        setupRecycler()

        setupSwipeRefresh(binding.swipeRefreshLayout) {
            viewModel.loadHome()
        }

        observeUiState()

        // With no item animator, swapping whole section adapters on every emission happens without
        // change animations.
        binding.rvHome.itemAnimator = null
        binding.rvHome.setItemViewCacheSize(10)
        // Views of type 0 are never kept in the recycled pool, so they are created again instead
        // of being reused from it.
        binding.rvHome.recycledViewPool.setMaxRecycledViews(0, 0)
    }

    // =========================================================
    // RECYCLER SETUP
    // =========================================================

    private fun setupRecycler() {

        concatAdapter = ConcatAdapter()

        binding.rvHome.apply {

            layoutManager =
                LinearLayoutManager(requireContext())

            adapter = concatAdapter
        }
    }

    // =========================================================
    // OBSERVE UI STATE
    // =========================================================

    private fun observeUiState() {

        // Collection is tied to the view's lifecycle: it is cancelled when the view goes below
        // STARTED and starts again on the next start, so binding is never touched after the view
        // is gone.
        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {

                    viewModel.uiState.collect { state ->

                        renderState(
                            isLoading = state.isLoading,
                            error = state.error,

                            contentView = binding.rvHome,
                            progressBar = binding.pbHome,
                            swipeRefreshLayout =
                                binding.swipeRefreshLayout,

                            statusLayout = binding.llStatus,
                            statusTextView =
                                binding.tvStatusMessage
                        )

                        // =====================================
                        // DATA UPDATE
                        // =====================================

                        if (!state.isLoading &&
                            state.error == null
                        ) {

                            // Order matters: the live section goes first so that broadcastAdapter
                            // is already set when the schedule works out its index.
                            updateLiveSection(
                                state.liveStream
                            )

                            updateScheduleSection(
                                state.schedule
                            )

                            updateProgramsSection(
                                state.programs
                            )

                            // Called only after all three sections have been added again, so it
                            // sees the final list of adapters.
                            ensurePurpleLineAtBottom(
                                concatAdapter
                            )
                        }

                        // debug log
                        state.error?.let {

                            // Errors are only logged here; showing them is left to renderState
                            // above.
                            Log.e(
                                "HOME_TEST",
                                "Error: $it"
                            )
                        }
                    }
                }
        }
    }

    // =========================================================
    // LIVE SECTION
    // =========================================================

    private fun updateLiveSection(
        liveUrl: String?
    ) {

        // Removing the old adapter before anything else keeps a repeated emission from leaving two
        // live sections.
        broadcastAdapter?.let {

            concatAdapter.removeAdapter(it)
        }

        // A null or empty URL, for example "", drops the section and clears the field; otherwise
        // the new adapter always goes at index 0.
        if (!liveUrl.isNullOrEmpty()) {

            broadcastAdapter =
                HomeLiveBroadcastAdapter(liveUrl)

            concatAdapter.addAdapter(
                0,
                broadcastAdapter!!
            )

        } else {

            broadcastAdapter = null
        }
    }

    // =========================================================
    // SCHEDULE SECTION
    // =========================================================

    private fun updateScheduleSection(
        schedule: List<YayinAkisi>
    ) {

        scheduleAdapter?.let {

            concatAdapter.removeAdapter(it)
        }

        // An empty schedule leaves the schedule section out of the list for this emission.
        if (schedule.isEmpty()) return

        // The !! on id and program means a tapped item with either value null throws instead of
        // navigating.
        scheduleAdapter =
            HomeScheduleListAdapter(schedule) { item ->

                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToDetailFragment(

                            item.id!!,
                            item.program!!
                        )

                navigate(action)
            }

        // Example: with a live section at index 0 the schedule goes to index 1; with no live
        // section it goes to index 0.
        val position =
            if (broadcastAdapter != null) 1 else 0

        concatAdapter.addAdapter(
            position,
            scheduleAdapter!!
        )
    }

    // =========================================================
    // PROGRAMS SECTION
    // =========================================================

    private fun updateProgramsSection(
        programs: List<Program>
    ) {

        programsAdapter?.let {

            concatAdapter.removeAdapter(it)
        }

        if (programs.isEmpty()) return

        programsAdapter =
            HomeProgramsAdapter(programs) { program ->

                val action =
                    HomeFragmentDirections
                        .actionHomeFragmentToDetailFragment(

                            program.id!!,
                            program.program!!
                        )

                navigate(action)
            }

        // Appends after every adapter already present. With live and schedule present, size is 2
        // and programs go to index 2.
        val position =
            concatAdapter.adapters.size

        concatAdapter.addAdapter(
            position,
            programsAdapter!!
        )
    }

    // =========================================================
    // NAVIGATION
    // =========================================================

    private fun navigate(
        direction: NavDirections
    ) {

        // Uses this fragment's NavController, so the given direction must be an action reachable
        // from the home destination.
        findNavController()
            .navigate(direction)
    }
}
