// Bridge: dagger.hilt.android.internal.builders.ServiceComponentBuilder under the name the first commit's
// AppComponent imports (app.di.ServiceComponentBuilder).
package app.di;

public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
