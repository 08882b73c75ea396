/*
 * Supplies the course id as the single Koin parameter when an IdRequest is resolved for deleting a
 * course.
 */
package app.course.summary.handlers;

import com.raldezo.base.aac.model.response.CourseResponse;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class DeleteParamsProvider implements Function0<DefinitionParameters> {

    public final CourseResponse course;

    public DeleteParamsProvider(CourseResponse course) {
        this.course = course;
    }

    @Override
    public final DefinitionParameters invoke() {
        // The id is read when Koin calls invoke, not when the provider is built.
        return new DefinitionParameters(course.getId());
    }
}
