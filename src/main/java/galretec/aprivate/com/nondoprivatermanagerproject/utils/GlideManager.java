/*
 * Collects a context, an image source, a placeholder and a target view in a Builder, then hands
 * them to Glide in a single call; the setters check nothing and can be called in any order.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image (a resource id or a URL) into an ImageView through Glide, with a picture shown
 * while it loads.
 */
public class GlideManager {

    public static class Builder {
        private Context context;
        /**
         * Object, so one setter takes a resource id, a URL string or any other model Glide can
         * load.
         */
        private Object imgSource;
        private int loadingBitmap;
        private ImageView imageView;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setImgSource(Object imgSource) {
            this.imgSource = imgSource;
            return this;
        }

        public Builder setLoadingBitmap(int loadingBitmap) {
            this.loadingBitmap = loadingBitmap;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /**
         * Call last: it reads whatever the setters stored and starts the load into the view.
         */
        public void builder() {
            Glide.with(context).load(imgSource).placeholder(loadingBitmap).into(imageView);
        }
    }
}
