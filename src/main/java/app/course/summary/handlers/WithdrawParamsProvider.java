/*
 * Supplies the course id as the only Koin parameter when an AssignIdRequest is resolved for
 * withdrawing a course.
 */
package app.course.summary.handlers;

import com.raldezo.base.aac.model.response.CourseResponse;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.DefinitionParameters;

public final class WithdrawParamsProvider implements Function0<DefinitionParameters> {

    public final CourseResponse course;

    public WithdrawParamsProvider(CourseResponse course) {
        this.course = course;
    }

    @Override
    public final DefinitionParameters invoke() {
        // course.getId() is evaluated at resolution time, so the course held since construction
        // decides the id.
        return new DefinitionParameters(course.getId());
    }
}
