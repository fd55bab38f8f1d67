/*
 * Abstract activity-retained component type that combines the retained-component interface with
 * the component marker.
 */
package app.di;

import components.ComponentMarker;
import retained.RetainedComponent;

public abstract class FragmentBase implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {}
