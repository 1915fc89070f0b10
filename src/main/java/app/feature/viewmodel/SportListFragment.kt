/*
 * Shows a grid of sports from the installed SportRegistry, or an error panel with a retry button
 * when no registry is installed. The fragment is injected through DaggerFeatureComponent only once
 * a registry exists, which fills viewModelFactory and sportClickListener. The view model is then
 * created lazily through that factory. onCreateView, onResume and the retry button each call
 * ensureInjected before showing content, because showSportsOrError reads the injected listener and
 * the view model.
 */
package app.feature.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.feature.DaggerFeatureComponent
import app.di.feature.SportModule
import app.resources2.R
import app.resources2.SportRegistry
import app.viewmodel.factory.MapViewModelFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.daldelia.apps.ui.BaseFragment
import javax.inject.Inject
import sport.api.SportClickListener

class SportListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var sportClickListener: SportClickListener

    /**
     * Created on first access inside showSportsOrError. Reading it before viewModelFactory has
     * been injected would throw, because the factory lambda reads an unset lateinit property.
     */
    private val viewModel by viewModels<SportListViewModel> { viewModelFactory }

    fun ensureInjected() {

        // Does nothing while no registry is installed, leaving the lateinit fields unset. Every
        // call with a registry builds a new component and injects again, replacing the fields.
        SportRegistry.getInstance()?.let {
            injectDependencies()
        }
    }

    private fun injectDependencies() {
        DaggerFeatureComponent
            .builder()
            .setModule(SportModule())
            .build().inject(this)
    }

    private fun showSportsOrError() {


        // Only this branch touches the injected fields and the view model, so it is safe to enter
        // only after ensureInjected has run with a registry present.
        if (SportRegistry.getInstance() != null) {

            val emptyContent = requireView().findViewById<LinearLayout>(R.id.error_panel)
            emptyContent.visibility = View.GONE

            // A new adapter is made on every call, and it captures the click listener injected
            // most recently.
            val adapter = SportListAdapter(
                clickListener = {
                    sportClickListener.onSportClick(sportListItem = it, requireActivity())

                }
            )
            requireView().findViewById<RecyclerView>(R.id.sportListRecycler).adapter = adapter

            // Removes the observer added by an earlier call from onViewCreated, onResume or retry,
            // so a replaced adapter stops receiving lists.
            viewModel.sports.removeObservers(viewLifecycleOwner)
            // LiveData hands its current value to a new active observer, so the new adapter gets
            // the list that was already loaded.
            viewModel.sports.observe(viewLifecycleOwner) { adapter.submitList(it) }
        } else {
            val emptyContent = requireView().findViewById<LinearLayout>(R.id.error_panel)
            emptyContent.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (SportRegistry.getInstance() != null) {
            FirebaseCrashlytics
                .getInstance()
                .log("Sport list has no sports on creation")
        }
        ensureInjected()
        return inflater.inflate(R.layout.sport_list_fragment, container, false)
    }

    override fun onResume() {
        if (SportRegistry.getInstance() != null) {
            FirebaseCrashlytics
                .getInstance()
                .log("Sport list has no sports on resume")
        }

        super.onResume()
        ensureInjected()

        showSportsOrError()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.sportListRecycler).apply {
            // The column count comes from R.integer.sport_columns, so it can differ between
            // resource configurations.
            layoutManager = GridLayoutManager(
                requireContext(),
                resources.getInteger(R.integer.sport_columns)
            )
        }
        requireView().findViewById<Button>(R.id.retry).setOnClickListener {
            if (SportRegistry.getInstance() != null) {
                FirebaseCrashlytics
                    .getInstance()
                    .log("Sport list has sports on retry")
            }
            ensureInjected()

            showSportsOrError()
        }

        showSportsOrError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
