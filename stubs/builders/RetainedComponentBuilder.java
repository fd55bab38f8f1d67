// Bridge: dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder under the first commit's name.
package builders;

public interface RetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
