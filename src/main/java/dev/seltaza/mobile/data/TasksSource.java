package dev.seltaza.mobile.data;

import unnamed.pn;

/**
 * Where the task list and documents come from.
 */
public interface TasksSource {

    /**
     * Both methods can throw ApiException, and results are returned as Object.
     */
    public Object list(pn $completion) throws ApiException;

    public Object document(String path, pn $completion) throws ApiException;
}
