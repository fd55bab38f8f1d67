// Bridge: retrofit2.converter.gson.GsonConverterFactory under the first commit's name;
// `new JsonConverterFactory(mapper)` hands every converter request on to
// GsonConverterFactory.create(mapper's Gson).
package converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonMapper;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
  private final GsonConverterFactory factory;

  public JsonConverterFactory(JsonMapper mapper) {
    this.factory = GsonConverterFactory.create(mapper.gson);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    return factory.responseBodyConverter(type, annotations, retrofit);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }
}
