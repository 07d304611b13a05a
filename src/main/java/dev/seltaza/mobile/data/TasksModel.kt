/*
 * Loads the task list and single documents from a TasksSource and publishes each result as an
 * immutable TasksUiState snapshot in a StateFlow. refresh and open launch their suspend
 * counterparts in the given scope. The source lambda is called anew on each load, and a null
 * result makes that call do nothing. ApiException and ArchiveException become error text in the
 * state, while other exceptions propagate. close and reset only change the state.
 */
package dev.seltaza.mobile.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Aufgaben-Zustand als StateFlow: die beobachtbare Schicht über der
 * [TasksSource]. Laden kommt nicht blockierend zurück, sondern erscheint
 * im State.
 */
class TasksModel(
    private val scope: CoroutineScope,
    private val source: () -> TasksSource?,
) {
    private val _state = MutableStateFlow(TasksUiState())
    val state: StateFlow<TasksUiState> = _state.asStateFlow()

    /** Lädt die Aufgabenliste neu; Fehler landen im State. */
    fun refresh() {
        scope.launch {
            refreshNow()
        }
    }

    suspend fun refreshNow() {
        // Without a source nothing changes, not even the loading flag.
        val src = source() ?: return
        _state.update { it.copy(loading = true, error = null) }
        try {
            val list = src.list()
            _state.update {
                it.copy(loading = false, loaded = true, items = list.items, sync = list.sync)
            }
        } catch (e: ApiException) {
            _state.update { it.copy(loading = false, error = e.message) }
        } catch (e: ArchiveException) {
            _state.update { it.copy(loading = false, error = e.message) }
        }
    }

    fun open(item: TaskItem) {
        scope.launch {
            openNow(item)
        }
    }

    suspend fun openNow(item: TaskItem) {
        val src = source() ?: return
        // The previous document is cleared first, so an old one is not shown under the newly
        // opened item.
        _state.update { it.copy(error = null, open = item, document = null, documentLoading = true) }
        try {
            val doc = src.document(item.path)
            // Nur übernehmen, wenn inzwischen kein anderes Dokument geöffnet wurde.
            _state.update {
                // With two quick opens, A then B, a late result for A finds B open and is dropped.
                if (it.open?.path == item.path) {
                    it.copy(document = doc, documentLoading = false)
                } else {
                    it
                }
            }
        } catch (e: ApiException) {
            _state.update { if (it.open?.path == item.path) it.copy(documentLoading = false, error = e.message) else it }
        } catch (e: ArchiveException) {
            _state.update { if (it.open?.path == item.path) it.copy(documentLoading = false, error = e.message) else it }
        }
    }

    fun close() {
        _state.update { it.copy(open = null, document = null, documentLoading = false) }
    }

    fun reset() {
        // Replaces the whole state, dropping loaded items, sync info and any open document.
        _state.value = TasksUiState()
    }
}
