/*
 * Gives Koin a single definition parameter, the id of the given course response, for building an
 * IdRequest.
 */
package app.course.dialog;

import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class CourseStartParams implements Function0<DefinitionParameters> {
    public final CourseStartResponse response;

    public CourseStartParams(CourseStartResponse response) {
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DefinitionParameters invoke() {
        // The id is read only when Koin invokes this, not when the object is constructed.
        return new DefinitionParameters(this.response.getId());
    }
}
