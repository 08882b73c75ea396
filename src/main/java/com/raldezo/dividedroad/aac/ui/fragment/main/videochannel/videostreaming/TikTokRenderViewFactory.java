/*
 * Render view factory that gives each player a TextureRenderView wrapped in TikTokRenderView.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class TikTokRenderViewFactory extends RenderViewFactory {

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(new TextureRenderView(context));
    }
}
