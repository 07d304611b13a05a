package dev.seltaza.mobile.data;

import kotlin.coroutines.Continuation;

/**
 * Where the task list and documents come from.
 */
public interface TasksSource {

    /**
     * Both methods can throw ApiException, and results are returned as Object.
     */
    public Object list(Continuation<? super TaskList> $completion) throws ApiException;

    public Object document(String path, Continuation<? super TaskDocument> $completion) throws ApiException;
}
