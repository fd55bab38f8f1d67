/*
 * Abstract application-level component type that combines the application injector, the
 * context-fix flags entry point and the component marker.
 */
package app.di;

import components.ComponentMarker;
import fragmentfix.ContextFix;

public abstract class ActivityRetainedBase implements AppInjector, ContextFix.FlagsEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, ComponentMarker {}
