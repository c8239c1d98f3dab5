/*
 * Supplies `ap` for four-argument functions. From f and g it builds a function that, for arguments
 * w, x, y, z, calls f(w, x, y, z) to obtain a one-argument function and applies it to g(w, x, y,
 * z). The outer factory receives f and g, and the inner one receives the four arguments. Each
 * value crosses every call inside a thunk, so g is evaluated only when the function from f needs
 * its input.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Apply_Fn_4__a0_a1_a2_a3 implements  CApply {


  static final DecoratedNode context = TopNode.singleton;

  @Override
  public final CFunctor getSuper_silver_core_Functor() {
    // Returns a newly built functor instance each time it is asked for the superclass member.
    return new Isilver_core_Functor_Fn_4__a0_a1_a2_a3();
  }

  @Override
  public NodeFactory<? extends NodeFactory<? extends Object>> getMember_ap() {
     // Curried two-stage factory. This invoke captures fns, where fns[0] is f and fns[1] is g, and
     // hands back the inner factory awaiting four arguments. Named arguments are unused here and
     // passed on as null.
     return new NodeFactory<NodeFactory<? extends Object>>() {
      @Override
      public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] fns, final Object[] namedArgs) {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {

            // Forces f, calls it with four thunks reading args[0] to args[3], and invokes the
            // one-argument factory it returns. For f = (w,x,y,z) -> (v -> w+x+y+z+v), g =
            // (w,x,y,z) -> w*x*y*z and arguments 1, 2, 3, 4, this gives 10 + 24 = 34.
            return  ((NodeFactory)((NodeFactory)Util.demandIndex(fns, 0)).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 3);
  }})},null))         .invoke (originCtx, new Object[] {
                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {

                      // This thunk calls g on the same four arguments only if the function
                      // returned by f forces it; otherwise g is skipped entirely.
                      return (  ( (NodeFactory) Util.demandIndex(fns, 1))
                        .invoke (originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 0);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 1);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 2);
  }}), new Thunk<Object>(new Thunk.Evaluable<Object>() {  @Override public final Object eval() { 
    return Util.demandIndex(args, 3);
  }})},null));
                    }
                  })
                }, null);
          }

          @Override
          public final TypeRep getType() {

            TypeRep freshTypeVar_48; freshTypeVar_48 = new VarTypeRep();
            TypeRep freshTypeVar_49; freshTypeVar_49 = new VarTypeRep();
            TypeRep freshTypeVar_50; freshTypeVar_50 = new VarTypeRep();
            TypeRep freshTypeVar_51; freshTypeVar_51 = new VarTypeRep();
            TypeRep freshTypeVar_4357; freshTypeVar_4357 = new VarTypeRep();

            // Type of the produced function: arity 4 applied to argument types b48 to b51, then
            // result type b4357.
            return new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( (new AppTypeRep( new FunctionTypeRep ( 4, new String[] {} ) ,(new BaseTypeRep("b48")))) ,(new BaseTypeRep("b49")))) ,(new BaseTypeRep("b50")))) ,(new BaseTypeRep("b51")))) ,(new BaseTypeRep("b4357")));
          }

          @Override
          public final String toString() {
            return  "lambda at silver:core:Function.sv:96:59";
          }
        };

      }

      @Override
      public final TypeRep getType() {

        TypeRep freshTypeVar_48; freshTypeVar_48 = new VarTypeRep();
        TypeRep freshTypeVar_49; freshTypeVar_49 = new VarTypeRep();
        TypeRep freshTypeVar_50; freshTypeVar_50 = new VarTypeRep();
        TypeRep freshTypeVar_51; freshTypeVar_51 = new VarTypeRep();
        TypeRep freshTypeVar_4356; freshTypeVar_4356 = new VarTypeRep();
        TypeRep freshTypeVar_4357; freshTypeVar_4357 = new VarTypeRep();

        // With a to d for variables 48 to 51, p for 4356 and q for 4357, `ap` takes Fn4(a, b, c, d
        // → Fn1(p → q)) and Fn4(a, b, c, d → p) and yields Fn4(a, b, c, d → q). The same variable
        // objects appear in all three places, linking the argument and result types.
        return new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 2, new String[] {} ) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 4, new String[] {} ) ,freshTypeVar_48)) ,freshTypeVar_49)) ,freshTypeVar_50)) ,freshTypeVar_51)) ,(new AppTypeRep( (new AppTypeRep( new FunctionTypeRep (1, new String[] {} )  ,freshTypeVar_4356)) ,freshTypeVar_4357)))))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 4, new String[] {} ) ,freshTypeVar_48)) ,freshTypeVar_49)) ,freshTypeVar_50)) ,freshTypeVar_51)) ,freshTypeVar_4356)))) ,(new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep( new FunctionTypeRep ( 4, new String[] {} ) ,freshTypeVar_48)) ,freshTypeVar_49)) ,freshTypeVar_50)) ,freshTypeVar_51)) ,freshTypeVar_4357)));
      }

      @Override
      public final String toString() {
        // Label giving the source position of the outer lambda, used when the factory is printed.
        return "lambda at silver:core:Function.sv:96:7";
      }
    };
  }
}
