// Bridge: dagger.hilt.android.internal.builders.ActivityComponentBuilder under the first commit's name.
package builders;

public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
