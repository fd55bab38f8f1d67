/*
 * Abstract view-model component type that exposes the view-model provider map entry point.
 */
package app.di;

import components.ComponentMarker;
import app.di.ViewModelFactory;

public abstract class FragmentComponentBase implements ViewModelFactory.ViewModelMapEntryPoint, ComponentMarker {}
