// Bridge: dagger.hilt.android.internal.builders.ViewModelComponentBuilder under the name the first commit's
// AppComponent imports (app.di.ViewModelComponentBuilder).
package app.di;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
