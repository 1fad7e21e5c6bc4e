/*
 * Builds a kitty scene from the gfx assets and attaches modifier sequences to its sprites. First,
 * createEngineOptions reads the display size, scales the longer side to 800 and records in
 * orientationMode whether setup was landscape. Next, b builds the textures and e the sprites. Then
 * d lays the sprites out for that orientation, adds them to spriteGroup and creates 30 particles.
 * Each layout positions the sprites, stores their rest coordinates and rebuilds and reattaches the
 * modifiers, and onConfigurationChanged repeats this on rotation. Dragging moves eyesSprite in the
 * direction of the touch from the screen centre.
 */
package com.qualatia.lwp7;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import k.f_2;
import k.h_2;
import k.i_2;
import k.j_2;
import k.k_2;
import k.l_2;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {


    o.a_2 backgroundSprite;
    o.a_2 kittyBodySprite;
    o.a_2 kittyHeadSprite;
    o.a_2 eyelidSprite;
    o.a_2 eyeballSprite;
    o.a_2 highlightSprite;
    o.a_2 eyesSprite;
    /**
     * Both arrays hold 30 entries to match the fixed loop count in d; changing one means changing
     * all three.
     */
    o.a_2[] particleSprites = new o.a_2[30];
	f_2[] particleBehaviors = new f_2[30];

    
	e0.b_2 kittyHeadTexture;
    e0.b_2 eyelidTexture;
    e0.b_2 eyeballTexture;
    e0.b_2 eyesTexture;
    e0.b_2 highlightTexture;
    e0.b_2 particleTexture;
    e0.b_2 kittyBodyTexture;
    e0.b_2 backgroundTexture;

    
    k.a_2 sweepBackModifier;
    k.a_2 sweepOutModifier;
    k.a_2 blinkOpenModifier;
    k.a_2 blinkCloseModifier;
   
    i_2 headSwayUp;
    i_2 headSwayDown;
    i_2 headDipUp;
    i_2 headDipDown;
    i_2 eyeballSwayUp;
    i_2 eyeballSwayDown;
    i_2 eyeballDipUp;
    i_2 eyeballDipDown;
    i_2 eyelidSwayUp;
    i_2 eyelidSwayDown;
    i_2 eyelidDipUp;
    i_2 eyelidDipDown;
    i_2 highlightSwayUp;
    i_2 highlightSwayDown;
    i_2 highlightDipUp;
    i_2 highlightDipDown;
    
    h_2 sweepGroup;
    h_2 headSequence;
    h_2 eyeballSequence;
    h_2 eyelidSequence;
    h_2 highlightSequence;
    
    private d.a_2 camera;
    l.a_2 spriteGroup = null;
    a0.a_2 scene;
    
 
    /**
     * Defaults only: createEngineOptions overwrites both, after which baseWidth is the display's
     * longer side scaled to 800 and baseHeight is the shorter side scaled by the same factor.
     */
    private static float baseWidth = 800;
    private static float baseHeight = 480;
    // 1 when the engine was set up in landscape, 0 when set up in portrait.
    private static int orientationMode;
    
    /**
     * Rest coordinates filled by captureSpritePositions; createModifiers builds its Y offsets from
     * them, and o places eyesSprite relative to eyesX and eyesY.
     */
    float eyesX;
    float eyeballX;
    float highlightX;
    float headX;
    float eyelidX;
    
    float eyesY;
    float eyeballY;
    float highlightY;
    float headY;
    float eyelidY;
    
    /**
     * Screen centre in display pixels, recomputed on each configuration change; o measures touch
     * offsets from it.
     */
    float centerX;
    float centerY;
    
    
    boolean spritesUnattached = true;
    

	@Override
    public final void b(j0.a_2 pOnCreateResourcesCallback){

		 this.scene = new a0.a_2(this.g(),y.d_2.f);
		 this.scene.f(new b0.b_2(),0,0);
		 
		 // Each asset path is paired with two integers; the texture fields assigned here are read
		 // later by e when it builds sprites and by positionSprites.
		 this.backgroundTexture = a0.b_2.b(this.scene,this, "gfx/background.jpg",0,0);
		 this.kittyHeadTexture = a0.b_2.b(this.scene,this, "gfx/kittyhead.png",801,0);
		 this.kittyBodyTexture = a0.b_2.b(this.scene,this, "gfx/kittybody.png",0,801);
		 this.eyesTexture = a0.b_2.b(this.scene,this, "gfx/eyes.png",1002,802);
		 this.highlightTexture = a0.b_2.b(this.scene,this, "gfx/highlight.png",501,1052);
		 this.eyeballTexture = a0.b_2.b(this.scene,this, "gfx/eyeball.png",752,1052);
		 this.particleTexture = a0.b_2.b(this.scene,this, "gfx/particle.png",801,752);
		 
		 this.eyelidTexture = a0.b_2.b(this.scene,this, "gfx/eyelid.png",1003,1003);

		 this.scene.c();
         // The callback comes last, after all eight texture fields are set.
         pOnCreateResourcesCallback.a();
        }

	@Override
    public final void e(j0.b_2 pOnCreateSceneCallback){

		a.i(new SceneUpdateHandler());

        this.spriteGroup = new l.a_2();
        
        this.backgroundSprite = new o.a_2(0,0,this.backgroundTexture, h());
        this.kittyHeadSprite = new o.a_2(0,0,this.kittyHeadTexture, h());
        this.kittyBodySprite = new o.a_2(0,0,this.kittyBodyTexture, h());
        this.eyesSprite = new o.a_2(0,0,this.eyesTexture, h());
        this.highlightSprite = new o.a_2(0,0,this.highlightTexture, h());
        this.eyelidSprite = new o.a_2(0,0,this.eyelidTexture, h());
        // Only the eyeball uses the EyeballSprite subclass, which also receives this service.
        this.eyeballSprite = new EyeballSprite(this,this.eyeballTexture,h());
       
        pOnCreateSceneCallback.b(this.spriteGroup);
	 }

	@Override
    public final void d(l.a_2 pSpriteGroup,j0.c_2 pOnPopulateSceneCallback){
        // orientationMode from createEngineOptions picks the layout; both modes then call
        // attachSprites, so the sprites are added once per call of d.
        if(orientationMode == 1){
        	this.layoutLandscape();
        	this.attachSprites();
        }

        if(orientationMode == 0){
    		this.layoutPortrait();
        	this.attachSprites();
        }
        // maxSize is baseWidth, the scaled longer side (800), so particles start anywhere in an
        // 800x800 square in both orientations.
        float maxSize = LiveWallpaperService.baseWidth;
    	for (int i=0;i<30;i++) {
    		particleSprites[i] = new o.a_2((float)Math.random()*maxSize,(float)Math.random()*maxSize,this.particleTexture, h());
	    		    		
    		particleBehaviors[i] = new ParticleInit(this, i,maxSize,maxSize);
    		// The first argument is random in [10, 20); the path starts at the particle's own n()
    		// and o() and takes four further random values in [0, maxSize).
    		k_2 particleCurve = new k_2((float)Math.random()*10.0f + 10.0f,
	    			particleSprites[i].n(),
	    			particleSprites[i].o(),
	    			maxSize*(float)Math.random(),
	    			maxSize*(float)Math.random(),
	    			maxSize*(float)Math.random(),
	    			maxSize*(float)Math.random(),
	    			w0.a_2.b(),
	    			particleBehaviors[i]);
	    		
    		// scale is in [0.8, 1.8); moveIn goes from scale to 0.5 and moveOut from 0.5 back to
    		// scale, so the pair chained in l_2 ends where it began, and both first arguments are
    		// random in [0.8, 1.8).
    		float scale = (float)Math.random() + 0.8f;
    		i_2 particleMoveIn = new i_2((float)Math.random()*1.0f+0.8f,scale,0.5f);
    		i_2 particleMoveOut = new i_2((float)Math.random()*1.0f+0.8f,0.5f,scale);
	    		
    		particleSprites[i].u(particleCurve);
    		particleSprites[i].u(new h_2(new l_2(particleMoveIn,particleMoveOut)));
    		spriteGroup.e(particleSprites[i]);
    	}
      
        pOnPopulateSceneCallback.a();  
	 }

    @Override 
    public final void onConfigurationChanged(Configuration configuration){
    	if(spritesUnattached == false){
    		if(camera.g() == true){
    			camera.j(false);
    		}
    	}
	    		// The centre is refreshed before the spriteGroup check, so touch offsets use the
	    		// current screen size even before the scene exists.
	    		DisplayMetrics displaymetrics = new DisplayMetrics();
		          ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
		          float screenWidth = displaymetrics.widthPixels;
		          float screenHeight = displaymetrics.heightPixels;
		      		centerX = screenWidth / 2;
		      		centerY = screenHeight / 2;
		      		// Before the scene exists there is nothing to lay out: d lays it out later.
		      		if(spriteGroup == null){
		      			return;
		      		}
	
	    	// When the device is back in its setup orientation, spriteGroup.z() is called and the
	    	// matching layout rerun. In the other orientation the group gets reciprocal ratios of
	    	// the base sizes, such as 450/800 = 0.5625 and 800/450 ≈ 1.78 for a 1920x1080 display,
	    	// with mode 1 passing them to C and B swapped.
	    	if(orientationMode == 0){
		    		
	    		// An orientation other than portrait or landscape matches neither test and leaves
	    		// the layout as it was.
	    		if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
	    			spriteGroup.z();
	    			layoutPortrait();

	    		}
	    		if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
		    		spriteGroup.B(baseHeight/baseWidth);
		    		spriteGroup.C(baseWidth/baseHeight);
		    		layoutLandscape();
	    		}
    		}

    		if(orientationMode == 1){
		    		if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
			    		spriteGroup.C(baseHeight/baseWidth);
			    		spriteGroup.B(baseWidth/baseHeight);
			    		layoutPortrait();
	    			}
		    		if(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
    			       	spriteGroup.z();
    			    	layoutLandscape();
	    		}
		}
    }

    @Override
    protected final void o(MotionEvent eventPointer) {
        // Only moves and releases are handled; a press on its own changes nothing.
        if(eventPointer.getAction() == MotionEvent.ACTION_MOVE){  		        
        	float xOffset = eventPointer.getX() - this.centerX;
        	float yOffset = eventPointer.getY() - this.centerY;
       	 
       	 	// Only the direction of the touch matters: the eyes sit on an ellipse, 15 across and
       	 	// 10 down, around their rest point. A touch straight right of centre gives atan2(0,
       	 	// -x) = pi, so dx = -15 and the eyes move to eyesX + 15; a touch straight below gives
       	 	// pi/2 and eyesY + 10.
       	 	float angleRadians = (float) Math.atan2(yOffset,-xOffset);
       	 	float dx = (float) (15f * Math.cos(angleRadians));
       	 	float dy = (float) (10f * Math.sin(angleRadians));

       	 	this.eyesSprite.x(this.eyesX - dx, this.eyesY + dy);
        }
        else if (eventPointer.getAction() == MotionEvent.ACTION_UP){
        	f().i(new g.b_2(0.5f,new ResetHandler(this, 1)));
        }
    }
  
    /* (non-Javadoc)
	 * @see android.app.Service#onDestroy()
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
	}
	
    /**
     * Clearing spritesUnattached lets later configuration changes reach the camera branch in
     * onConfigurationChanged.
     */
    public final void attachSprites(){
		spritesUnattached = false;

		spriteGroup.F(eyeballSprite);
		spriteGroup.e(backgroundSprite);
		spriteGroup.e(kittyBodySprite);
		spriteGroup.e(eyeballSprite);
		spriteGroup.e(eyesSprite);
		spriteGroup.e(highlightSprite);
		spriteGroup.e(eyelidSprite);
		spriteGroup.e(kittyHeadSprite);
    }

    /**
     * Covers the five sprites that attachModifiers equips, not the background, body or particles.
     */
    public final void clearModifiers(){
        this.highlightSprite.f();
        this.eyesSprite.f();
        this.kittyHeadSprite.f();
        this.eyeballSprite.f();
        this.eyelidSprite.f();
    }
    
    public final void createModifiers(float gap){

        // The blink and sweep modifiers do not depend on sprite positions. Each sweep modifier
        // takes 4*gap as its first argument (3.2 for the 0.8 both layouts pass), which equals the
        // four gap-long steps of each sequence below.
        this.blinkCloseModifier = new k.a_2(0.05f,0.0f,1.0f,0);
        this.blinkOpenModifier = new k.a_2(0.05f,1.0f,0.0f,0);
        this.sweepOutModifier = new k.a_2(4*gap,0.0f,2.0f,1);
        this.sweepBackModifier = new k.a_2(4*gap,2.0f,0.0f,1);

        
        // X stays fixed while Y runs rest, rest - 5, rest, rest + 2, rest across the four steps,
        // and each step starts where the previous one ends; headY = 100 gives 100 to 95, back to
        // 100, to 102 and back to 100.
        this.headSwayUp = new i_2(gap,this.headX,this.headX,this.headY,this.headY -5f);
        this.headSwayDown = new i_2(gap,this.headX,this.headX,this.headY -5f,this.headY);
        this.headDipDown = new i_2(gap,this.headX,this.headX,this.headY,this.headY +2f);
        this.headDipUp = new i_2(gap,this.headX,this.headX,this.headY +2f,this.headY);
       
       
        this.eyeballSwayUp = new i_2(gap,this.eyeballX,this.eyeballX,this.eyeballY,this.eyeballY -5f);
        this.eyeballSwayDown = new i_2(gap,this.eyeballX,this.eyeballX,this.eyeballY -5f,this.eyeballY);
        this.eyeballDipDown = new i_2(gap,this.eyeballX,this.eyeballX,this.eyeballY,this.eyeballY +2f);
        this.eyeballDipUp = new i_2(gap,this.eyeballX,this.eyeballX,this.eyeballY +2f,this.eyeballY);
       
       
        this.eyelidSwayUp = new i_2(gap,this.eyelidX,this.eyelidX,this.eyelidY,this.eyelidY -5f);
        this.eyelidSwayDown = new i_2(gap,this.eyelidX,this.eyelidX,this.eyelidY -5f,this.eyelidY);
        this.eyelidDipDown = new i_2(gap,this.eyelidX,this.eyelidX,this.eyelidY,this.eyelidY +2f);
        this.eyelidDipUp = new i_2(gap,this.eyelidX,this.eyelidX,this.eyelidY +2f,this.eyelidY);
       
        
        this.highlightSwayUp = new i_2(gap,this.highlightX,this.highlightX,this.highlightY,this.highlightY -5f);
        this.highlightSwayDown = new i_2(gap,this.highlightX,this.highlightX,this.highlightY -5f,this.highlightY);
        this.highlightDipDown = new i_2(gap,this.highlightX,this.highlightX,this.highlightY,this.highlightY +2f);
        this.highlightDipUp = new i_2(gap,this.highlightX,this.highlightX,this.highlightY +2f,this.highlightY);
       
        
        this.sweepGroup = new h_2(new l_2(this.sweepOutModifier,this.sweepBackModifier));
        this.headSequence = new h_2(new l_2(this.headSwayUp,this.headSwayDown,this.headDipDown,this.headDipUp));
        this.eyeballSequence = new h_2(new l_2(this.eyeballSwayUp,this.eyeballSwayDown,this.eyeballDipDown,this.eyeballDipUp));
        this.eyelidSequence = new h_2(new l_2(this.eyelidSwayUp,this.eyelidSwayDown,this.eyelidDipDown,this.eyelidDipUp));
        this.highlightSequence = new h_2(new l_2(this.highlightSwayUp,this.highlightSwayDown,this.highlightDipDown,this.highlightDipUp));
    }
    
    public final void layoutLandscape(){

    	// Landscape passes the base sizes as they are, such as 800 by 450. The steps must stay in
    	// this order: captureSpritePositions reads the positions just set, and createModifiers
    	// reads those captured values.
    	this.positionSprites(LiveWallpaperService.baseWidth,LiveWallpaperService.baseHeight);
    	this.captureSpritePositions();
    	this.createModifiers(0.8f);
    	this.clearModifiers();
    	this.attachModifiers();
    }
    
    public final void layoutPortrait(){

    	// Same steps as layoutLandscape with width and height swapped, such as 450 by 800.
    	this.positionSprites(LiveWallpaperService.baseHeight,LiveWallpaperService.baseWidth);
    	this.captureSpritePositions();
    	this.createModifiers(0.8f);
    	this.clearModifiers();
    	this.attachModifiers();
    }
    
    public final h.b_2 createEngineOptions(){
    	
        		DisplayMetrics displaymetrics = new DisplayMetrics();
        	          ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        	              
        	          float screenWidth = displaymetrics.widthPixels;
        	          float screenHeight = displaymetrics.heightPixels;
        	          
    	           centerX = screenWidth / 2;
        	          centerY = screenHeight / 2;
        	          
    	// Landscape only when width exceeds height, so a square display takes the portrait branch.
    	if(screenWidth > screenHeight){

    	     // Scaling by 800/screenWidth makes baseWidth 800; a 1920x1080 display gives a factor
    	     // of about 0.4167 and a baseHeight of 450.
    	     float aspectRatio = (800f / screenWidth);
    	     
    	     LiveWallpaperService.baseWidth = screenWidth * aspectRatio;
    	     LiveWallpaperService.baseHeight = screenHeight * aspectRatio;
    	     
    	     orientationMode = 1;
             this.camera = new d.a_2(baseWidth,baseHeight);
             this.camera.j(true);
             
            final h.b_2 BaseEngineOptions = new h.b_2(1, new i.a_2(baseWidth, baseHeight), this.camera);
            
            BaseEngineOptions.c().b();

            return BaseEngineOptions;
        }
        else {

       	   	 // Here the factor is 800/screenHeight, so baseWidth is again the long side at 800 and
       	   	 // baseHeight the short side (450 for 1080x1920), while d.a_2 and i.a_2 below receive
       	   	 // them in height, width order.
       	   	 float aspectRatio = (800f / screenHeight);
       	   	 LiveWallpaperService.baseWidth = screenHeight * aspectRatio;
       	   	 LiveWallpaperService.baseHeight = screenWidth * aspectRatio;

       	   	 orientationMode = 0;
       	   	 this.camera = new d.a_2(baseHeight,baseWidth);
             this.camera.j(true);

             final h.b_2 BaseEngineOptions = new h.b_2(3, new i.a_2(baseHeight, baseWidth), this.camera);
            
             BaseEngineOptions.c().b();

             return BaseEngineOptions;
           }
    }
    
    public final void positionSprites(float _baseWidth,float _baseHeight){
        // Does nothing unless all seven sprites exist, so a call before e has built them leaves
        // every position untouched.
        if (this.backgroundSprite != null && this.kittyHeadSprite != null && this.kittyBodySprite != null && this.eyesSprite != null && this.highlightSprite != null && this.eyeballSprite != null && this.eyelidSprite != null){
	        	   this.backgroundSprite.x(0,0);
	               // Each sprite is centred on the given area: x is half the area width minus half
	               // the texture's g(), such as 800/2 - 200/2 = 300, and y uses a() the same way;
	               // the background stays at the origin.
	               this.kittyHeadSprite.x(_baseWidth/2 - kittyHeadTexture.g()/2f, _baseHeight/2 - kittyHeadTexture.a()/2f);
	               this.kittyBodySprite.x(_baseWidth/2 - kittyBodyTexture.g()/2f, _baseHeight/2 - kittyBodyTexture.a()/2f);
	               this.eyesSprite.x(_baseWidth/2 - eyesTexture.g()/2f, _baseHeight/2 - eyesTexture.a()/2f);
	               this.highlightSprite.x(_baseWidth/2 - highlightTexture.g()/2f, _baseHeight/2 - highlightTexture.a()/2f);
	               this.eyeballSprite.x(_baseWidth/2 - eyeballTexture.g()/2f, _baseHeight/2 - eyeballTexture.a()/2f);
	               this.eyelidSprite.x(_baseWidth/2 - eyelidTexture.g()/2f, _baseHeight/2 - eyelidTexture.a()/2f);
        }
    }
    
    /**
     * Needs createModifiers to have run first. Each sprite gets its own copy of sweepGroup, as a
     * modifier keeps its own progress.
     */
    public final void attachModifiers(){

        k.b_2 pulseModifierHigh = new k.b_2(0.1f);
        k.b_2 pulseModifierLow = new k.b_2(3.0f);
        // The eyelid gets two attachments: this chain of blinkClose, a k.b_2 of 0.1, blinkOpen and
        // a k.b_2 of 3.0, and below it a sequence linked to the sweep.
        this.eyelidSprite.u(new h_2(new l_2(this.blinkCloseModifier,pulseModifierHigh,this.blinkOpenModifier,pulseModifierLow)));
        this.eyesSprite.u(new h_2(this.sweepGroup));
        // A fresh sweepGroup.e() is taken for each of these four sprites, while eyesSprite above
        // wraps sweepGroup itself.
        this.kittyHeadSprite.u(new j_2(this.sweepGroup.e(),this.headSequence));
        this.eyeballSprite.u(new j_2(this.sweepGroup.e(),this.eyeballSequence));
        this.highlightSprite.u(new j_2(this.sweepGroup.e(),this.highlightSequence));
        this.eyelidSprite.u(new j_2(this.sweepGroup.e(),this.eyelidSequence));
    }

    public final void captureSpritePositions(){

        // Reads the positions positionSprites just set, with n() feeding the X fields and o() the
        // Y fields.
        this.headX = this.kittyHeadSprite.n();
        this.headY = this.kittyHeadSprite.o();
        this.eyeballX = this.eyeballSprite.n();
        this.eyeballY = this.eyeballSprite.o();
        this.eyesX = this.eyesSprite.n();
        this.eyesY = this.eyesSprite.o();
        this.highlightX = this.highlightSprite.n();
        this.highlightY = this.highlightSprite.o();
        this.eyelidX = this.eyelidSprite.n();
        this.eyelidY = this.eyelidSprite.o();
    }
    
}
